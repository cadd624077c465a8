package unnamed;

import app.belsalor.core.CoreException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;

/** Turns a failure into the text the app shows. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * The core's own text where it gives one, else the fallback followed by the cause. The core
     * that stands in when the core can't open (a proxy) throws its text wrapped, as the interface
     * declares no CoreException.
     */
    public static String describe(String fallback, Throwable t) {
        if (t instanceof UndeclaredThrowableException u) {
            t = u.getCause();
        }
        String text = null;
        if (t instanceof CoreException.Service e) {
            text = e.getText();
        } else if (t instanceof CoreException.Offline e) {
            text = e.getText();
        } else if (t instanceof CoreException.Storage e) {
            text = e.getText();
        } else if (t instanceof CoreException.Invalid e) {
            text = e.getText();
        }
        if (text != null && !text.isEmpty()) {
            return text;
        }
        String detail = t.getMessage();
        return detail == null || detail.isEmpty() ? fallback : fallback + "（" + detail + "）";
    }

    /** The same text, under the names other callers use. */
    public static String withCause(String fallback, Throwable t) {
        return describe(fallback, t);
    }

    public static String format(String fallback, Throwable t) {
        return describe(fallback, t);
    }

    /** A failure that is a cancellation (the core's call was cancelled): nothing to tell the user. */
    public static boolean isCancelled(Throwable t) {
        return t instanceof CancellationException || t.getCause() instanceof CancellationException;
    }
}
