/*
 * Wraps a Font as a key whose equality and hash depend only on that font, through
 * Intrinsics.areEqual and the font's hash times 31. toString always prints loaderKey=null.
 */
package unnamed;
import androidx.compose.ui.text.font.Font;
import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
    public final Font font;

    public FontKey(Font font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return (object instanceof FontKey) && Intrinsics.areEqual(this.font, ((FontKey) object).font);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
