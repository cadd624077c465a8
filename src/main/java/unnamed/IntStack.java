/*
 * Growable int array used as a stack and also filled in fixed-size groups: pushTriangle adds three
 * ints and pushQuad adds four. sortRange and swapEntries treat the contents as entries of three
 * ints. size counts the ints in use, so a group push advances it by the group length. When the
 * array is full it is replaced with a copy of double the length.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    /**
     * Only indices below size hold live values.
     */
    public int[] data;
    public int size;

    /**
     * Starts with room for 10 ints.
     */
    public IntStack() {
        this.data = new int[10];
    }

    public IntStack(int capacity) {
        this.data = new int[capacity];
    }

    /**
     * Returns the top value without removing it, or alternative when the stack is empty.
     */
    public final int peekOr(int alternative) {
        int size = this.size;
        return size <= 0 ? alternative : (int)this.data[size - 1];
    }

    /**
     * The caller must ensure size > 0, because the index is read after size is decremented.
     */
    public final int pop() {
        return (int)this.data[--this.size];
    }

    public final void push(int value) {
        int[] array = this.data;
        if(this.size >= array.length) {
            array = Arrays.copyOf(array, array.length << 1);
            this.data = array;
        }

        array[this.size++] = value;
    }

    public final void pushTriangle(int baseVertexA, int baseVertexB, int apexIndex) {
        int start = this.size;
        int[] buffer = this.data;
        int end = start + 3;
        if(end >= buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length << 1);
            this.data = buffer;
        }

        // Stores each base value plus the apex, then the apex itself; for example, (1, 2, 10)
        // writes 11, 12 and 10.
        buffer[start] = apexIndex + baseVertexA;
        buffer[start + 1] = apexIndex + baseVertexB;
        buffer[start + 2] = apexIndex;
        this.size = end;
    }

    public final void pushQuad(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        int start = this.size;
        int[] buffer = this.data;
        int end = start + 4;
        if(end >= buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length << 1);
            this.data = buffer;
        }

        buffer[start] = topLeft;
        buffer[start + 1] = bottomLeft;
        buffer[start + 2] = topRight;
        buffer[start + 3] = bottomRight;
        this.size = end;
    }

    // Quick sort over entries of three ints, ordered by the first and then the second value.
    public final void sortRange(int start, int end) {
        // start and end are the first indices of entries, with end inclusive and the entry at end
        // used as the pivot. Example: first values 5, 2, 4 at offsets 0, 3, 6; 2 < 4 moves to
        // offset 0, then the pivot swaps to offset 3, giving 2, 4, 5.
        if(start < end) {
            int pivotOffset = start - 3;
            for(int index = start; index < end; index += 3) {
                int[] values = this.data;
                int current = values[index];
                int pivot = values[end];
                // Compares the first ints and breaks ties on the second; the third int moves with
                // its entry.
                if(current < pivot || current == pivot && values[index + 1] <= values[end + 1]) {
                    pivotOffset += 3;
                    this.swapEntries(pivotOffset, index);
                }
            }

            // pivotOffset is the last entry known to be <= the pivot, so the pivot belongs in the
            // entry right after it.
            int pivotIndex = pivotOffset + 3;
            this.swapEntries(pivotIndex, end);

            this.sortRange(start, pivotOffset);
            this.sortRange(pivotIndex + 3, end);
        }
    }

    /**
     * Swaps all three ints of the entries that start at idx1 and idx2.
     */
    public final void swapEntries(int idx1, int idx2) {
        int[] array = this.data;
        int dataOne = this.data[idx1];
        array[idx1] = this.data[idx2];
        array[idx2] = dataOne;
        idx1 = idx1 + 1;
        idx2 = idx2 + 1;
        dataOne = array[idx1];
        array[idx1] = array[idx2];
        array[idx2] = dataOne;
        idx1 = idx1 + 1;
        idx2 = idx2 + 1;
        dataOne = array[idx1];
        array[idx1] = array[idx2];
        array[idx2] = dataOne;
    }
}
