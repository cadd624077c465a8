/*
 * Composes one document row: invoke either draws it through CoursesScreenKt.documentRow, with a
 * tap callback that passes the stored document to onDocument, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import app.belsalor.core.DocumentSummary;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A document's row under its course in the courses tab (kind 1, tag "doc.<id>"): a tap hands it to onDocument. */
public final class DocumentRowContent implements Function3 {
    public final DocumentSummary document;
    public final Map documentStates;
    public final int index;
    public final Function1 onDocument;
    public final byte kind;

    public DocumentRowContent(DocumentSummary document, Map documentStates, int index, Function1 onDocument, byte kind) {
        this.document = document;
        this.documentStates = documentStates;
        this.index = index;
        this.onDocument = onDocument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear, so changed 16
        // gives false and 17 or 0 give true; shouldExecute gets that test together with changed &
        // 1.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            CoursesScreenKt.documentRow(document, () -> {
                onDocument.invoke(document);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            // Skipping jumps to the end of the current group without composing the row again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
