package unnamed;

import okhttp3.Call;

/** Runs every second while a fetch is in flight: once the core has cancelled the reply, the call is cancelled. */
public final class WatchdogTask implements Runnable {
    public final Call call;
    public final ReplyAdapter reply;

    /** kind is the tag the compiled call site passes; this class has one job. */
    public WatchdogTask(Call call, ReplyAdapter reply, byte kind) {
        this.call = call;
        this.reply = reply;
    }

    @Override
    public final void run() {
        if (reply.isCancelled()) {
            call.cancel();
        }
    }
}
