package unnamed;

import app.belsalor.recording.RecordingService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the floating captions are on, for RecordingService's notification (moved here from the
 * R8-merged DispatchTask, kind 8).
 */
public final class FloatingFlag implements Function0<Boolean> {
   public final byte kind;
   public final Object target;

   public FloatingFlag(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Boolean invoke() {
            RecordingController controller = ((RecordingService)this.target).controller;
            if (controller != null) {
               Boolean paused = (Boolean)controller.getPaused().getValue();
               return paused;
            }

            // Without a controller this branch never returns a value: ch1.T is called and then
            // null is thrown, which raises a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
   }
}
