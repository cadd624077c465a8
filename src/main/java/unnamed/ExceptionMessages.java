package unnamed;

import app.belsalor.core.TransportFailure;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/** Turns a failure into the text and the failure class that the core is given. */
public final class ExceptionMessages {
    private ExceptionMessages() {
    }

    /** The failure's class name, followed by its message when it has one. */
    public static String describe(Throwable error) {
        String name = error.getClass().getSimpleName();
        String message = error.getMessage();
        return message == null || message.isEmpty() ? name : name + ": " + message;
    }

    /**
     * A call that ran out of time is TIMEOUT (OkHttp cancels it first, so this comes before the
     * cancelled check), any other cancelled call CANCELLED, a host that can't be found or reached
     * OFFLINE, the rest OTHER.
     */
    public static TransportFailure classify(IOException error, boolean canceled) {
        if (error instanceof SocketTimeoutException
                || error instanceof InterruptedIOException && "timeout".equals(error.getMessage())) {
            return TransportFailure.TIMEOUT;
        }
        if (canceled) {
            return TransportFailure.CANCELLED;
        }
        if (error instanceof UnknownHostException || error instanceof ConnectException
                || error instanceof NoRouteToHostException) {
            return TransportFailure.OFFLINE;
        }
        return TransportFailure.OTHER;
    }
}
