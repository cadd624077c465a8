/*
 * Copies the stored flag into the a0 field of the gt0 reached through target.k and listener.a.
 * Only when the flag changes does it call m.f with 23 and an xs0 carrying the flag.
 */
package unnamed;

public final class EnabledRunnable implements Runnable {
   public final kb4 target;
   public final boolean enabled;

   public EnabledRunnable(kb4 target, boolean enabled) {
      this.target = target;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      ct0 listener = (ct0)this.target.k;
      String info = s24.a;
      gt0 player = listener.a;
      boolean current = player.a0;
      boolean enabled = this.enabled;
      // An equal value skips both the write and the call.
      if (current != enabled) {
         player.a0 = enabled;
         player.m.f(23, new xs0((byte)1, enabled));
      }

   }
}
