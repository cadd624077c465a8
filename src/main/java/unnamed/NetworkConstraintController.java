/*
 * Constraint check that applies only to work specs with a network request. Its synchronous check
 * always returns false; instead, changes are observed through a ChannelSource built around a
 * RecordAction that holds the constraints and this controller.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintController implements ConstraintCheck {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean canHandle(JobSpec workSpec) {
        return workSpec.constraints.network.request != null;
    }

    @Override
    public final boolean isCurrentlyConstrained2(JobSpec workSpec) {
        // Specs without a network request return false quietly; handled specs first report an
        // error through CoroutineErrors, but the result is still false.
        if (!canHandle(workSpec)) {
            return false;
        }
        CoroutineErrors.report("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final ChannelSource track(TaskConstraints constraints) {
        constraints.getClass();
        RecordAction action = new RecordAction(constraints, this, null, (byte)27);
        OverflowPolicy policy = OverflowPolicy.SUSPEND;
        EmptyContext context = EmptyContext.INSTANCE;
        return new ChannelSource(action, context, -2, policy);
    }
}
