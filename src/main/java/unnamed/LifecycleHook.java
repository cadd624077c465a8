package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * Kind 0 registers a back handler on ON_CREATE. Any other kind counts restarts with a flag and a
 * counter.
 */
public final class LifecycleHook implements LifecycleObserver {
   public final byte kind;
   public final Object first;
   public final Object second;

   public LifecycleHook(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
      byte kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            if (event == LifecycleEvent.ON_CREATE) {
               OnBackInvokedDispatcher dispatcher = ((Activity2)second).getOnBackInvokedDispatcher();
               // Null check: a missing dispatcher throws here instead of reaching register.
               dispatcher.getClass();
               ((BackHandlerHolder)first).register(dispatcher);
            }

            return;
         default:
            StopStartFlag flag = (StopStartFlag)first;
            CounterHolder counter = (CounterHolder)second;
            switch (event) {
               // ON_START falls through to the return. An ON_START with no ON_STOP before it
               // leaves the counter unchanged, so stop, start, start adds exactly 1.
               case ON_START:
                  // count each restart after a stop
                  if ((flag.stopped)) {
                     flag.stopped = false;
                     counter.setCount(counter.getCount() + 1);
                  }
               default:
                  return;
               case ON_STOP:
                  flag.stopped = true;
            }
      }
   }
}
