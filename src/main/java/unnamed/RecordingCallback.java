package unnamed;

import app.belsalor.core.LocalRecording;

/**
 * Every mode behaves the same: it passes the recording to the consumer and returns unit.
 */
public final class RecordingCallback implements ActionHandler {
   public final byte mode;
   public final Transform2 consumer;
   public final LocalRecording recording;

   public RecordingCallback(Transform2 consumer, LocalRecording recording, byte mode) {
      this.mode = mode;
      this.consumer = consumer;
      this.recording = recording;
   }

   @Override
   public final Object handle() {
      UnitValue unit = UnitValue.INSTANCE;
      LocalRecording recording = this.recording;
      Transform2 consumer = this.consumer;
      // The mode value does not change the outcome.
      switch (mode) {
         case 0:
            consumer.apply(recording);
            return unit;
         case 1:
            consumer.apply(recording);
            return unit;
         case 2:
            consumer.apply(recording);
            return unit;
         default:
            consumer.apply(recording);
            return unit;
      }
   }
}
