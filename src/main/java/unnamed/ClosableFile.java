/*
 * Pairs a file with a closed flag that close() sets; the AtomicBoolean lets other threads see the
 * change.
 */
package unnamed;
import androidx.datastore.core.Closeable;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClosableFile implements Closeable {
    public final File file;
    public final AtomicBoolean closed;

    public ClosableFile(File file) {
        this.file = file;
        closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        // Repeated calls are harmless, and nothing here resets the flag.
        closed.set(true);
    }
}
