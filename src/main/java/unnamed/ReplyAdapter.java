package unnamed;

import app.belsalor.core.HttpReply;
import app.belsalor.core.TransportFailure;

/** The core's HttpReply for one fetch, shared by its first call and its retries. */
public final class ReplyAdapter {
    public final HttpReply reply;

    /** kind is the tag the compiled call site passes; this class has one job. */
    public ReplyAdapter(HttpReply reply, byte kind) {
        this.reply = reply;
    }

    public final boolean isCancelled() {
        return reply.isCancelled();
    }

    /** Like done in RetryingHttpCallback, an exception thrown by the reply never reaches the transport. */
    public final void fail(TransportFailure tag, String detail) {
        try {
            reply.failed(tag, detail);
        } catch (Throwable ignored) {
        }
    }
}
