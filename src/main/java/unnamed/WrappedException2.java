/*
 * Checked exception that wraps another exception as its cause and carries the media Format
 * involved.
 */
package unnamed;
import androidx.media3.common.Format;

public final class WrappedException2 extends Exception {
    public final Format frame;

    public WrappedException2(Exception exc, Format frame) {
        super(exc);
        this.frame = frame;
    }
}
