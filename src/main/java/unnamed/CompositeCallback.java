/*
 * Adapts one stored delegate to four callback interfaces. Each method casts the delegate to the
 * type it needs, so only the methods that match the delegate's actual class can run; the others
 * fail with ClassCastException. Inset changes are cached on an InsetsHolder and pushed to its
 * panel items, and results go to a ResultHandler. Database openers are built from a Context, a
 * SuspendFunction delegate is pruned from the shared registry, and frames are forwarded with a
 * FrameSource's output.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public final class CompositeCallback implements InsetsListener, ResultConsumer, FactoryCallback, FrameListener {
    public final Object delegate;

    public CompositeCallback(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        InsetsHolder holder = (InsetsHolder) this.delegate;
        ArrayList items = holder.items;
        InsetsData data = insets.data;
        InsetPair visible = InsetPair.of(data.getInsets(519), data.getInsets(64));
        InsetPair stable = InsetPair.of(data.getInsetsIgnoringVisibility(519), data.getInsetsIgnoringVisibility(64));
        // Items are refreshed only when the visible or the stable pair differs from the cached
        // one, so repeated identical insets do no work.
        if (!visible.equals(holder.lastStart) || !stable.equals(holder.lastEnd)) {
            holder.lastStart = visible;
            holder.lastEnd = stable;
            int size = items.size();
            // Counts down from the last index, so with three items, entries 2, 1 and 0 are
            // refreshed in that order.
            while (true) {
                size--;
                if (size >= 0) {
                    PanelItem entry = (PanelItem) items.get(size);
                    entry.start = visible;
                    entry.end = stable;
                    entry.refresh();
                } else {
                    break;
                }
            }
        }
        // The insets are returned as received, not consumed.
        return insets;
    }

    @Override
    public final void accept(Object obj) {
        ((ResultHandler) this.delegate).handle((Result) obj);
    }

    @Override
    public final DatabaseOpener create(CreateConfig config) {
        DatabaseOpener opener;
        Context context = (Context) this.delegate;
        String fileName = (String) config.name;
        ConfigOptions options = (ConfigOptions) config.options;
        // A null or empty name is reported through Checks.illegalArgument, and null is returned if
        // that call comes back. Any other name opens a DatabaseHelper with both flags set to true.
        if (fileName == null || fileName.length() == 0) {
            Checks.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            opener = null;
        } else {
            opener = new DatabaseHelper(context, fileName, options, true, true);
        }
        return opener;
    }

    public final void pruneCallbacks() {
        SuspendFunction listener = (SuspendFunction) this.delegate;
        synchronized (CallbackRegistry.lock) {
            Iterable listeners = CallbackRegistry.listeners;
            // A new list is built and swapped in under the lock instead of editing the current
            // one, so the list object read before the swap is left unchanged.
            ArrayList remaining = new ArrayList<>(CollectionUtil.sizeOrDefault(listeners, 10));
            // Only the first registration of this listener is dropped.
            boolean removed = false;
            for (Object item : listeners) {
                boolean keep = true;
                // For [a, L, b, L] with listener L, the result is [a, b, L].
                if (!removed && Comparison.areEqual(item, listener)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(item);
                }
            }
            CallbackRegistry.listeners = remaining;
        }
    }

    @Override
    public final void postFrame(long timeNs, PacketReader transport) {
        // Passes the time and the reader through, together with the FrameSource's output.
        FrameUtils.dispatch(timeNs, transport, ((FrameSource) this.delegate).output);
    }
}
