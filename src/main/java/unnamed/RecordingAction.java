/*
 * A zero-argument function that passes its stored LocalRecording to its stored consumer and
 * returns Unit. Every mode, listed or not, takes this same path, so mode changes nothing about the
 * result. The consumer's own return value is discarded.
 */
package unnamed;

import app.belsalor.core.LocalRecording;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecordingAction implements Function0 {
   public final byte mode;
   public final Function1 consumer;
   public final LocalRecording recording;

   public RecordingAction(Function1 consumer, LocalRecording recording, byte mode) {
      this.mode = mode;
      this.consumer = consumer;
      this.recording = recording;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      LocalRecording recording = this.recording;
      Function1 consumer = this.consumer;
      switch (mode) {
         case 0:
            consumer.invoke(recording);
            return unit;
         case 1:
            consumer.invoke(recording);
            return unit;
         case 2:
            consumer.invoke(recording);
            return unit;
         default:
            consumer.invoke(recording);
            return unit;
      }
   }
}
