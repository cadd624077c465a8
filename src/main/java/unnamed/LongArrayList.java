/*
 * Growable list of primitive longs backed by data, where size counts the used slots. The capacity
 * constructor makes a list that appends anything. The no-arg constructor makes a list whose add
 * skips values already present. addAll, get, contains and remove act the same in both modes.
 */
package unnamed;
import androidx.collection.internal.RuntimeHelpersKt;

import java.util.Arrays;

public final class LongArrayList {
    public long[] data;
    public int size;
    public final byte mode;

    /**
     * A capacity of 0 is allowed; the first add grows the array to one slot.
     */
    public LongArrayList(int initialCapacity) {
        this.mode = 0;
        this.data = new long[initialCapacity];
    }
    /**
     * Starts with an empty array; adds grow it to 1, 2, 4, then 8 slots as needed.
     */
    public LongArrayList() {
        this.mode = 1;
        this.data = new long[0];
    }
    public final void add(long value) {
        switch (this.mode) {
            case 0: {
                int idx = this.size;
                long[] arr = this.data;
                if (idx == arr.length) {
                    // When the array is full its length doubles (at least one slot), e.g. 4 slots become 8.
                    arr = Arrays.copyOf(arr, Math.max(idx + 1, idx << 1));
                    this.data = arr;
                }
                arr[this.size++] = value;
            } break;
            // any other mode keeps the values unique
            default: if (!this.contains(value)) {
                int idx = this.size;
                long[] arr = this.data;
                if (idx >= arr.length) {
                    arr = Arrays.copyOf(arr, Math.max(idx + 1, arr.length << 1));
                    this.data = arr;
                }
                arr[idx] = value;
                if (idx >= this.size) {
                    ++this.size;
                }
            }
        }
    }
    /**
     * Appends without any duplicate check, even in the unique mode. The new capacity is the larger
     * of double the length and the exact need: length 4, size 3, adding 6 values gives max(8, 9) =
     * 9 slots.
     */
    public final void addAll(long[] values) {
        final int newSize = this.size + values.length;
        long[] arr = this.data;
        if (newSize > arr.length) {
            arr = Arrays.copyOf(arr, Math.max(arr.length << 1, newSize));
            this.data = arr;
        }
        System.arraycopy(values, 0, arr, this.size, values.length);
        this.size = newSize;
    }
    public final boolean contains(long value) {
        long[] arr = this.data;
        int count = this.size;
        for (int i = 0; i < count; ++i) {
            if (arr[i] == value) {
                return true;
            }
        }
        return false;
    }
    public final long get(int index) {
        if (index < 0 || index >= this.size) {
          // Any index outside 0..size-1 is rejected; for example, index 3 fails when size is 3.
          RuntimeHelpersKt.throwIndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
          return 0L;
        }
        return this.data[index];
    }
    /**
     * Removes only the first match, by shifting later elements left one place. The old last slot
     * keeps its value but now lies outside size. A value that is absent leaves the list unchanged.
     */
    public final void remove(long value) {
        long[] arr = this.data;
        int count = this.size;
        for (int i = 0; i < count; ++i) {
            if (value == arr[i]) {
                final int limit = this.size - 1;
                for (int j = i; j < limit; ++j) {
                    arr[j] = arr[j + 1];
                }
                --this.size;
                return;
            }
        }
    }
}
