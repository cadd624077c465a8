/*
 * On each result, asks the host's i for a ResultFuture for the option and the listener, passing -1
 * and -9223372036854775807. It then attaches a ResultAction wrapping a ResponseCallback with the
 * host, option, animated and force flags, plus an ErrorCallback on the host.
 */
package unnamed;

public final class FrameRequestHandler implements ResultListener {
    public final boolean animated;
    public final RequestHost host;
    public final boolean force;
    public final ListenerSpec listener;

    public FrameRequestHandler(RequestHost host, ListenerSpec listener, boolean animated, boolean force) {
        this.host = host;
        this.listener = listener;
        this.animated = animated;
        this.force = force;
    }

    @Override
    public final void onResult(ParcelWriter option) {
        RequestHost keyframeMatcher = host;
        ResultFuture seekResult = keyframeMatcher.i.r(option, nc1.o(listener), -1, -9223372036854775807L);
        seekResult.a(
                new ResultAction(seekResult, new ResponseCallback(keyframeMatcher, option, animated, force), (byte) 0),
                new ErrorCallback(keyframeMatcher, (byte) 5)
        );
    }
}
