package unnamed;

import java.io.IOException;

/** A take that could not be resolved to audio; the message is the text the player shows. */
public final class TakeSourceException extends IOException {
    public TakeSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
