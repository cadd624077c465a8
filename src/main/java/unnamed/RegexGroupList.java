/*
 * Read-only list with two modes. Mode 0 presents a regex match's groups, group 0 included, as
 * strings. Mode 1 presents a wrapped list in reverse order, with iterators from
 * ReverseListIterator. Each override switches on mode and otherwise falls back to ListBase.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class RegexGroupList extends ListBase {
    public final byte mode;
    public final Object source;

    @Override
    public int size() {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                // groupCount excludes the whole-match group 0, so a pattern with two capture
                // groups gives size 3.
                return ((RegexMatch) source).matchResult.groupCount() + 1;
            default:
                return ((List<?>) source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                // Only strings can be group values, so any other type is rejected without
                // scanning.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
        }
        return super.contains(obj);
    }

    @Override
    public Object get(int index) {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                String group = ((RegexMatch) source).matchResult.group(index);
                // A group that took no part in the match reads as the empty string instead of
                // null.
                return group == null ? "" : group;
            default:
                List<?> list = (List<?>) source;
                // With L the value of UtilityHelpers.lastIndexOf(this), valid indexes are 0 to L
                // and index i reads source position L - i; for L = 2, index 0 reads position 2 and
                // index 2 reads position 0.
                if (index < 0 || index > UtilityHelpers.lastIndexOf(this)) {
                    throw new IndexOutOfBoundsException(StringBuilderUtil.build(index, "Element index ", " must be in range [")
                            .append(new IntRange(0, UtilityHelpers.lastIndexOf(this), 1)).append("].").toString());
                }
                return list.get(UtilityHelpers.lastIndexOf(this) - index);
        }
    }

    @Override
    public int indexOf(Object obj) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
        }
        return super.indexOf(obj);
    }

    @Override
    public Iterator iterator() {
        byte mode = this.mode;
        switch (mode) {
            // Only mode 1 replaces iteration; mode 0 keeps the base iterator.
            case 1:
                return new ReverseListIterator(this, 0);
        }
        return super.iterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
        }
        return super.lastIndexOf(obj);
    }

    @Override
    public ListIterator listIterator() {
        byte mode = this.mode;
        switch (mode) {
            case 1:
                return new ReverseListIterator(this, 0);
        }
        return super.listIterator();
    }

    public RegexGroupList(RegexMatch matcher) {
        super(0);
        mode = 0;
        source = matcher;
    }

    public RegexGroupList(List wrapped) {
        super(0);
        mode = 1;
        // getClass rejects a null list with a NullPointerException at construction.
        wrapped.getClass();
        source = wrapped;
    }

    @Override
    public ListIterator listIterator(int index) {
        byte mode = this.mode;
        switch (mode) {
            case 1:
                return new ReverseListIterator(this, index);
        }
        return super.listIterator(index);
    }
}
