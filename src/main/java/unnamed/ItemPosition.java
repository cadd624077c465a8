/*
 * Immutable value that identifies an item by a key, plus an optional index, count, time and
 * priority, where -1 marks an index, count or priority that is not set. equals compares all five
 * fields, equalsIgnoringPriority compares every field except priority, and withKey swaps only the
 * key.
 */
package unnamed;

public final class ItemPosition {
    public final int count;
    public final int index;
    public final Object key;
    public final int priority;
    public final long time;

    public ItemPosition(int i, long j, Object obj) {
        // The int comes first here and becomes the priority, not the index; index and count stay
        // -1.
        this(obj, -1, -1, j, i);
    }

    public ItemPosition(long j, Object obj) {
        this(obj, -1, -1, j, -1);
    }

    public ItemPosition(Object obj, int i, int i2, long j, int i3) {
        this.key = obj;
        this.index = i;
        this.count = i2;
        this.time = j;
        this.priority = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPosition)) {
            return false;
        }
        ItemPosition itemPosition = (ItemPosition) obj;
        return equalsIgnoringPriority(itemPosition) && this.priority == itemPosition.priority;
    }

    public final boolean equalsIgnoringPriority(ItemPosition itemPosition) {
        if (itemPosition == null) {
            return false;
        }
        if (this == itemPosition) {
            return true;
        }
        // The key must be non-null, because it is dereferenced here and in hashCode and withKey.
        return this.key.equals(itemPosition.key) && this.index == itemPosition.index && this.count == itemPosition.count && this.time == itemPosition.time;
    }

    public final boolean hasIndex() {
        return this.index != -1;
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode();
        // The time is cast to int, so only its low 32 bits affect the hash; for example, times 5
        // and 5 + 2^32 hash alike.
        return ((((((((hashCode + 527) * 31) + this.index) * 31) + this.count) * 31) + ((int) this.time)) * 31) + this.priority;
    }

    public final ItemPosition withKey(Object obj) {
        // Returns this same instance when the key is already equal, so no copy is allocated.
        return this.key.equals(obj) ? this : new ItemPosition(obj, this.index, this.count, this.time, this.priority);
    }

    public ItemPosition(Object obj) {
        this(-1L, obj);
    }
}
