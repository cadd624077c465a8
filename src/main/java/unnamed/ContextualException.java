/*
 * Checked exception carrying the media Format that was involved, built either around a causing
 * exception or from a plain message.
 */
package unnamed;

import androidx.media3.common.Format;

public final class ContextualException extends Exception {
    public final Format context;

    public ContextualException(Exception exc, Format failureContext) {
        super(exc);
        this.context = failureContext;
    }

    public ContextualException(String str, Format failureContext) {
        super(str);
        this.context = failureContext;
    }
}
