/*
 * Watches lifecycle events for one of two jobs chosen by kind. Kind 0 connects an activity's
 * platform back dispatcher to an OnBackPressedDispatcher once the owner is created. Any other kind
 * counts each time the owner starts again after being stopped, using a boolean flag and an integer
 * state passed in by its creator.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;

public final class LifecycleHook implements LifecycleEventObserver {
   public final byte kind;
   /**
    * For kind 0 this is the OnBackPressedDispatcher; for other kinds it is the Ref.BooleanRef stop
    * flag.
    */
   public final Object first;
   /**
    * For kind 0 this is the ComponentActivity; for other kinds it is the MutableIntState counter.
    */
   public final Object second;

   public LifecycleHook(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      byte kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            // Only ON_CREATE matters here; every other event returns without acting.
            if (event == Lifecycle.Event.ON_CREATE) {
               OnBackInvokedDispatcher dispatcher = ((ComponentActivity)second).getOnBackInvokedDispatcher();
               // Null check: a missing dispatcher throws here instead of reaching setOnBackInvokedDispatcher.
               dispatcher.getClass();
               ((OnBackPressedDispatcher)first).setOnBackInvokedDispatcher(dispatcher);
            }

            return;
         default:
            Ref.BooleanRef flag = (Ref.BooleanRef)first;
            MutableIntState counter = (MutableIntState)second;
            switch (event) {
               case ON_START:
                  // count each restart after a stop
                  if ((flag.element)) {
                     flag.element = false;
                     counter.setIntValue(counter.getIntValue() + 1);
                  }
               // ON_START falls through to this return once its check is done.
               default:
                  return;
               case ON_STOP:
                  // Marks the stop so the next ON_START is counted; an ON_START with no earlier
                  // stop leaves the counter alone. Example: start, stop, start moves the counter
                  // from 0 to 1.
                  flag.element = true;
            }
      }
   }
}
