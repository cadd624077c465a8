package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.belsalor.core.Line;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** The record notes' term rows, in the form ScreenContentLambda kind 6 calls them. */
public final class NotesUi {
    private NotesUi() {
    }

    /** The text of the first line in lines that holds term (case ignored), or null; after is always null here. */
    public static String findExample(List<Line> lines, Line after, String term) {
        if (StringsKt.isBlank(term)) {
            return null;
        }
        for (Line line : lines) {
            if (StringsKt.contains(line.getText(), term, true)) {
                return line.getText();
            }
        }
        return null;
    }

    /**
     * One term's row (NotesTermsKt.termRow); the two slots before the actions are left at their defaults by every
     * caller (bits 7 and 8 of defaults), and what they carry is not known.
     */
    public static void renderTerm(String term, String meaning, String example, boolean first, Boolean saved, Modifier modifier,
            String description, Object slot7, Object slot8, Function0 onSave, Function0 onTap, Composer composer, int changed, int defaults) {
        NotesTermsKt.termRow(term, meaning, example, first, saved, modifier, description, onSave, onTap, composer, 0);
    }
}
