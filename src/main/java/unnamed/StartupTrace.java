package unnamed;

import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

/** Logs how long after the process started each start-up step was reached. */
public final class StartupTrace {
    private StartupTrace() {
    }

    public static void mark(String step) {
        Log.i("belsalor", step + " at " + (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()) + " ms");
    }
}
