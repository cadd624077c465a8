/*
 * Keeps the starting AnnotatedString fixed, and a current one that starts equal to it and can be
 * reassigned.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class LinkedCursor {
    public final AnnotatedString initial;
    public AnnotatedString current;

    public LinkedCursor(AnnotatedString start) {
        this.initial = start;
        this.current = start;
    }
}
