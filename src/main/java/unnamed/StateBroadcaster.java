/*
 * Process-wide broadcaster of a small state value to registered listeners. The single instance is
 * created lazily in getInstance and starts an init task on a background executor. dispatchState
 * first prunes listeners whose weak referent is gone. It then skips a repeat of the current state
 * once the broadcaster is ready, and otherwise posts a DispatchTask to each listener's own
 * executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateBroadcaster {

    public static StateBroadcaster INSTANCE;

    public final Executor executor;
    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    /**
     * False until the first dispatchState, so even a first dispatch of the initial state 0 is
     * delivered.
     */
    public boolean ready;
    public byte state;

    public StateBroadcaster(Context context) {
        this.executor = AppHelpers2.getBackgroundExecutor();
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.state = 0;

        executor.execute(new StateInitTask(this, context, (byte) 22));
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized StateBroadcaster getInstance(Context context) {
        StateBroadcaster instance = INSTANCE;
        if (instance == null) {
            instance = new StateBroadcaster(context);
            INSTANCE = instance;
        }
        return instance;
    }

    public final int getState() {
        synchronized (lock) {
            return state;
        }
    }

    public final void dispatchState(int state) {
        // Drop listeners whose referent has been collected.
        CopyOnWriteArrayList<Listener> list = this.listeners;
        // CopyOnWriteArrayList iterates a snapshot, so removing entries inside the loop is
        // allowed.
        for (Listener listener : list) {
            if (listener.ref.get() == null) {
                list.remove(listener);
            }
        }

        Iterator iterator;
        synchronized (lock) {
            if (ready && this.state == state) {
                return;
            }
            ready = true;
            this.state = (byte) state;
            // The iterator is a snapshot taken under the lock. Listeners added after this point
            // miss this dispatch, and notifications run outside the lock.
            iterator = listeners.iterator();
        }
        while (iterator.hasNext()) {
            Listener listener = (Listener) iterator.next();
            listener.executor.execute(new DispatchTask(listener, (byte) 26));
        }
    }
}
