/*
 * Holds a random permutation in order together with its inverse. It grows by inserting new values
 * at random positions and renumbering the existing ones. insertRandomly returns a new Permutation
 * and leaves this one unchanged, seeding the new instance's Random from this one's.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] inverse;
    public final int[] order;
    public final Random random;

    public Permutation(int[] order, Random random) {
        this.order = order;
        this.random = random;
        this.inverse = new int[order.length];
        int length = order.length;
        for (int i = 0; i < length; i++) {
            // Fills inverse so that inverse[order[i]] == i. order must hold each of 0..length-1
            // exactly once; otherwise an index goes out of bounds or an entry is overwritten.
            this.inverse[this.order[i]] = i;
        }
    }

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }

    public final Permutation insertRandomly(int insertionIndex, int insertionCount) {
        int[] insertionPoints = new int[insertionCount];
        int[] insertionValues = new int[insertionCount];
        int inserted = 0;
        while (true) {
            int[] currentOrder = this.order;
            Random random = this.random;
            if (inserted >= insertionCount) {
                Arrays.sort(insertionPoints);
                int length = currentOrder.length + insertionCount;
                int[] newOrder = new int[length];
                int insertionPosition = 0;
                int oldPosition = 0;
                int index = 0;
                while (index < length) {
                    // New values whose sorted point equals the current old position go before that
                    // old element. Example: order [1,0], insertionIndex 1 and one value placed at
                    // point 1 give [2,1,0], because old value 1 shifts up by one.
                    if (insertionPosition < insertionCount && oldPosition == insertionPoints[insertionPosition]) {
                        newOrder[index] = insertionValues[insertionPosition];
                        insertionPosition++;
                    } else {
                        int nextOld = oldPosition + 1;
                        int value = currentOrder[oldPosition];
                        newOrder[index] = value;
                        // Old values at or above insertionIndex shift up by insertionCount to make
                        // room for the inserted range.
                        if (value >= insertionIndex) {
                            newOrder[index] = value + insertionCount;
                        }
                        oldPosition = nextOld;
                    }
                    index++;
                }
                return new Permutation(newOrder, new Random(random.nextLong()));
            }
            // Insertion points are drawn independently from 0..n inclusive and may repeat; point n
            // places a value after every old element.
            insertionPoints[inserted] = random.nextInt(currentOrder.length + 1);
            int next = inserted + 1;
            int swapIndex = random.nextInt(next);
            // This is an inside-out Fisher-Yates shuffle. The new value insertionIndex + inserted
            // lands at a random slot j in 0..inserted, and the old value at j moves to the end,
            // giving a uniformly random order of the inserted values.
            insertionValues[inserted] = insertionValues[swapIndex];
            insertionValues[swapIndex] = inserted + insertionIndex;
            inserted = next;
        }
    }
}
