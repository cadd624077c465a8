/*
 * Holds a dispatcher link and an attached flag. detach requires a dispatcher and reports this
 * input to it when not attached. If this input is the state's current item with g at -1, it clears
 * that slot, runs either the pending item's b() or the holder's runnable, and updates r.a. It then
 * clears attached.
 */
package unnamed;

public abstract class DispatchableInput {

  public pp3 dispatcher;
  public boolean attached;

  public void onStateChanged(boolean enabled) {
  }

  public final void detach() {
    pp3 d = dispatcher;
    if (d == null) {
      a2.h("This input is not added to any dispatcher.");
      return;
    }
    if (!attached) {
      d.n(this, null);
    }
    ce2 r = (ce2) d.l;
    s3 holder = (s3) d.k;

    if (equals(r.h) && -1 == r.g) {
      zd2 pendingItem = r.f;
      if (pendingItem == null) {
        pendingItem = r.c(-1);
      }
      r.f = null;
      r.g = 0;
      r.h = null;
      if (pendingItem == null) {
        ((ai2) holder.k).a.run();
      } else {
        pendingItem.b();
      }
      r.a.k(null, de2.a);
    }

    attached = false;
  }
}
