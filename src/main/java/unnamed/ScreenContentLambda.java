/*
 * Composable body whose kind is chosen by caseIndex; kind 6 renders each term of a Notes object as
 * one row through NotesUi.renderTerm. The five captured arguments are the notes, a map from term
 * text to saved flags, the record detail whose lines supply examples, and two term handlers. Each
 * row gets a test tag, a description string and two remembered TermAction callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.belsalor.core.Notes;
import app.belsalor.core.NotesTerm;
import app.belsalor.core.RecordDetail;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final byte caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (b) {
            default:
                // The other kinds and their constructors stand in ScreenContentLambdaKinds.java, out of the
                // build with their callers.
                throw new UnsupportedOperationException("ScreenContentLambda kind " + b);
            case 6: {
                Notes notes = (Notes) arg0;
                Map map = (Map) arg1;
                RecordDetail detail = (RecordDetail) arg2;
                Function1 vocabulary = (Function1) arg3;
                Function1 termHandler = (Function1) arg4;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // When the low two bits of changedFlags are 2, the composer may skip the whole
                // list and end the group unchanged.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Iterator<NotesTerm> iterator = notes.getTerms().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        NotesTerm term = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow by throwing through
                        // throwIndexOverflow, rather than tagging a row with a negative index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // saved is null when the map has no entry for the term text.
                        Boolean saved = (Boolean) map.get(term.getTerm());
                        String termText = term.getTerm();
                        String meaning = term.getMeaning();
                        // The example is found by searching the detail lines for the term text.
                        String example = NotesUi.findExample(detail.getLines(), null, term.getTerm());
                        // Only the term at index 0 is marked first, and the third term is tagged
                        // notes.term.2.
                        boolean first = index == 0;
                        Modifier tagged = TestTagKt.testTag(modifier, "notes.term." + index);
                        String label = term.getTerm();
                        StringBuilder builder;
                        String suffix;
                        // The suffix depends on whether an entry exists, not on its value, so a
                        // term mapped to false gets the same suffix as one mapped to true.
                        if (saved != null) {
                            builder = new StringBuilder();
                            builder.append(label);
                            suffix = "\uff0c\u5df2\u5b58\u8fdb\u751f\u8bcd\u672c";
                        } else {
                            builder = new StringBuilder();
                            builder.append(label);
                            suffix = "\uff0c\u5b58\u8fdb\u751f\u8bcd\u672c";
                        }
                        String description = builder.append(suffix).toString();
                        // Each remembered callback is rebuilt when its handler or the term
                        // instance changes; the two rememberedValue reads run in this fixed order
                        // for every term, so each row's slots line up across recompositions.
                        boolean changed = composer.changed(vocabulary) | composer.changedInstance(term);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new TermAction(vocabulary, term, (byte) 13);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onSave = (Function0) remembered;
                        boolean changed2 = composer.changed(termHandler) | composer.changedInstance(term);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new TermAction(termHandler, term, (byte) 14);
                            composer.updateRememberedValue(remembered2);
                        }
                        NotesUi.renderTerm(termText, meaning, example, first, saved, tagged, description, null, null, onSave, (Function0) remembered2, composer, 0, 384);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.caseIndex = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }

}
