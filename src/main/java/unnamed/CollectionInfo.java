/*
 * Immutable pair of row and column counts with value equality. Two instances are equal exactly
 * when both counts match, and toString prints both.
 */
package unnamed;

/**
 * Row and column counts of a collection.
 */
public final class CollectionInfo {
    /**
     * The number of rows.
     */
    public final int rowCount;
    /**
     * The number of columns.
     */
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionInfo)) return false;

        CollectionInfo o = (CollectionInfo) other;

        if (rowCount != o.rowCount) return false;
        if (columnCount != o.columnCount) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 0;
        // Integer.hashCode returns its argument, so the hash is 31 * rowCount + columnCount. For
        // example, rowCount 2 and columnCount 3 give 65.
        __result = 31 * __result + Integer.hashCode(rowCount);
        __result = 31 * __result + Integer.hashCode(columnCount);
        return __result;
    }

    @Override
    public String toString() {
        return "CollectionInfo(rowCount=" + rowCount + ", columnCount=" + columnCount + ")";
    }
}
