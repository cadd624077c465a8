/*
 * Creates an Android shared memory region of the given length under a fixed name. It can also
 * restrict an existing region to read-only access; setProtect can only remove protections.
 */
package unnamed;

import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class SharedMemoryUtil {
    public static SharedMemory createSharedMemory(int length) throws ErrnoException {
        return SharedMemory.create("BundleableByteArray", length);
    }

    public static void setReadOnly(SharedMemory sharedMemory) {
        sharedMemory.setProtect(OsConstants.PROT_READ);
    }
}
