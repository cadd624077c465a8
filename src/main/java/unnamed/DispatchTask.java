package unnamed;

import app.belsalor.recording.RecordingService;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Performs a single action on target, chosen by kind. The cast in each case must match the object
 * passed for that kind.
 */
public final class DispatchTask implements Function0 {
   public final byte kind;
   public final Object target;

   public DispatchTask(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 1 -> {
            OkHttpClient.Builder builder = ((PooledTransport)this.target).client.newBuilder();
            // The retry client's pool keeps no idle connection (kept one second at most), so a
            // retry never reuses the connection that just failed.
            builder.connectionPool(new ConnectionPool(0, 1L, TimeUnit.SECONDS));
            return new OkHttpClient(builder);
         }
         case 8 -> {
            RecordingController controller = ((RecordingService)this.target).controller;
            if (controller != null) {
               Boolean paused = (Boolean)controller.getPaused().getValue();
               return paused;
            }

            // Without a controller this branch throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
         }
         default -> {
            // The other kinds, library internals under R8 names, wait in DispatchTaskKinds.java, out of the
            // build.
            throw new UnsupportedOperationException("DispatchTask kind " + this.kind);
         }
      }
   }
}
