/*
 * Deferred step that, when run, hands the session host a DispatchedCommand built from the stored
 * call details, command code and callback, under the stored dispatch key.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public final SessionHost host;
    public final DispatchKey key;
    public final CallDetails callDetails;
    public final char commandCode;
    public final DispatchCallback callback;

    public DispatchTask2(SessionHost sessionHost, DispatchKey dispatchKey, CallDetails callDetails, int i, DispatchCallback dispatchCallback) {
        this.host = sessionHost;
        this.key = dispatchKey;
        this.callDetails = callDetails;
        // The int is narrowed to char, which keeps only its low 16 bits, so 65537 becomes 1.
        this.commandCode = (char) i;
        this.callback = dispatchCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionHost sessionHost = this.host;
        sessionHost.dispatch(this.key, new DispatchedCommand(sessionHost, this.callDetails, this.commandCode, this.callback));
    }
}
