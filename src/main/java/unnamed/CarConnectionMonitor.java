/*
 * Tracks whether a content provider reports a car connection, and calls the change callback when
 * that state flips. The constructor queues a task on a background executor. queryConnectionState
 * reads one integer column and stores the result in the connected flag, then notifies only on a
 * change while the stopped flag is clear.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CarConnectionMonitor {
    public static final Uri CAR_CONNECTION_URI = Uri.parse("content://androidx.car.app.connection");

    public final ChangeCallback callback;
    public final Context context;
    public final ConnectionObserver observer;
    public final Executor executor;
    public final AtomicBoolean connected;
    public final AtomicBoolean stopped;

    public CarConnectionMonitor(Context context, ChangeCallback changeCallback) {
        // The application context is kept rather than the caller's, so the monitor does not hold a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.callback = changeCallback;
        this.executor = AppHelpers2.getBackgroundExecutor();
        this.observer = new ConnectionObserver(this, (byte) 0);
        this.connected = new AtomicBoolean();
        this.stopped = new AtomicBoolean();
        // Submitted last, after every field is assigned, because the task may run on another
        // thread as soon as it is queued.
        this.executor.execute(new MonitorTask(this, (byte) 1));
    }

    public final void queryConnectionState() {
        boolean currentState = this.connected.get();
        boolean newState = false;
        try {
            Cursor cursor = this.context.getContentResolver().query(
                    CAR_CONNECTION_URI,
                    new String[]{"CarConnectionState"},
                    null, null, null);
            if (cursor != null) {
                boolean state;
                try {
                    int columnIndex = cursor.getColumnIndex("CarConnectionState");
                    // Connected only when the column exists, a first row is present and its value
                    // is non-zero; a missing column, an empty cursor, a null cursor or a thrown
                    // Exception all leave the state false.
                    state = columnIndex != -1 && cursor.moveToNext() && cursor.getInt(columnIndex) != 0;
                } catch (Throwable th) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                cursor.close();
                newState = state;
            }
        } catch (Exception e) {
            // a failed query counts as not connected
        }
        this.connected.set(newState);
        // Example: stored false and the query returns 1, so the flag becomes true and the callback
        // runs once; a repeat of that query sets true again and stays silent.
        if (currentState != newState && !this.stopped.get()) {
            this.callback.run();
        }
    }
}
