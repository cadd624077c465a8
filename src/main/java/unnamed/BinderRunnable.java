/*
 * Runs one of two actions for an IBinder on the service's LazyLayoutSpec, picked by tag. Tag 0
 * calls M() first, then passes the ParcelWriter found by q(binder) to H. Any other tag passes that
 * ParcelWriter to n. When q returns null for the binder, no call follows the lookup.
 */
package unnamed;

import android.os.IBinder;

public final class BinderRunnable implements Runnable {
    public final byte tag;
    public final ServiceStub service;
    public final IBinder binder;

    public BinderRunnable(ServiceStub service, IBinder binder, byte tag) {
        this.tag = tag;
        this.service = service;
        this.binder = binder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.tag) {
            case 0:
                LazyLayoutSpec spec = this.service.e;
                spec.M();
                ParcelWriter controller = spec.q(this.binder);
                if (controller != null) {
                    spec.H(controller);
                }
                break;
            default:
                LazyLayoutSpec otherSpec = this.service.e;
                ParcelWriter otherController = otherSpec.q(this.binder);
                if (otherController != null) {
                    otherSpec.n(otherController);
                }
                break;
        }
    }
}
