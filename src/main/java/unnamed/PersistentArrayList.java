/*
 * Immutable list backed by a plain array. Each update copies the array and returns a new list. An
 * add that would grow past 32 elements returns a PersistentVector instead, and a larger bulk add
 * goes through a PersistentVectorBuilder seeded with these items. Reads check the index before
 * touching items, and listIterator hands out a BufferIterator over the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentArrayList extends AbstractPersistentList {
    /**
     * Shared zero-length list, returned when a removal leaves nothing.
     */
    public static final PersistentArrayList EMPTY;
    /**
     * This class never writes to this array; every update writes to a copy.
     */
    public final Object[] items;

    static {
        EMPTY = new PersistentArrayList(new Object[0]);
    }

    public PersistentArrayList(Object[] items) {
        this.items = items;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final AbstractPersistentList addAt(int index, Object element) {
        Object[] source = this.items;
        // A position index may equal the length, meaning an append.
        ResourceKt.checkPositionIndex(index, source.length);
        if(index == source.length) {
            return this.addElement(element);
        }

        Object[] arr;
        // Under 32 elements the result is one slot longer, and items from index on land one slot
        // to the right; for example, inserting x at 1 in [a, b, c] gives [a, x, b, c].
        if(source.length < 0x20) {
            arr = new Object[source.length + 1];
            ArrayUtils.copyIntoDefault(0, index, 6, source, arr);
            ArrayUtils.copyInto(index + 1, index, source.length, source, arr);
            arr[index] = element;
            return new PersistentArrayList(arr);
        }

        // At 32 elements the shift inside the copy pushes out the old last element, which becomes
        // tail[0], so the result holds 33 elements.
        arr = Arrays.copyOf(source, source.length);
        ArrayUtils.copyInto(index + 1, index, source.length - 1, source, arr);
        arr[index] = element;
        Object[] tail = new Object[0x20];
        tail[0] = source[31];
        return new PersistentVector(arr, tail, source.length + 1, 0);
    }

    @Override
    public final AbstractPersistentList addElement(Object element) {
        Object[] items = this.items;
        // Below 32 the array grows by one; at exactly 32 the full array is kept and element starts
        // a new 32-slot tail.
        if(items.length < 0x20) {
            Object[] itemArray = Arrays.copyOf(items, items.length + 1);
            itemArray[items.length] = element;
            return new PersistentArrayList(itemArray);
        }

        Object[] tail = new Object[0x20];
        tail[0] = element;
        return new PersistentVector(items, tail, items.length + 1, 0);
    }

    @Override
    public final AbstractPersistentList addAllElements(Collection collection) {
        Object[] itemsArray = this.items;
        // If the sum fits in 32, the copy is exactly that size and is filled in the collection's
        // iteration order after the existing items.
        if(itemsArray.length + collection.size() <= 0x20) {
            itemsArray = Arrays.copyOf(itemsArray, itemsArray.length + collection.size());
            int position = this.items.length;
            Iterator collectionIterator = collection.iterator();
            while(collectionIterator.hasNext()) {
                Object element = collectionIterator.next();
                itemsArray[position] = element;
                ++position;
            }

            return new PersistentArrayList(itemsArray);
        }

        PersistentVectorBuilder builder = this.builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, null, this.items, 0);
    }

    @Override
    public final AbstractPersistentList removeAllMatching(ElementFilter filter) {
        // Nothing is copied until the first match. At that point filteredCount drops to the
        // match's index, and later kept items are packed over it. Example: removing b from [a, b,
        // c, d] copies at index 1, then writes c and d to slots 1 and 2, giving a count of 3 and
        // the result [a, c, d].
        Object[] items = this.items;
        int filteredCount = items.length;
        Object[] filteredItems = items;
        boolean itemRemoved = false;

        for(int index = 0; index < items.length; index++) {
            Object currentItem = items[index];
            if((Boolean) filter.invoke(currentItem)) {
                if(!itemRemoved) {
                    filteredItems = Arrays.copyOf(items, items.length);
                    itemRemoved = true;
                    filteredCount = index;
                }
            }
            else if(itemRemoved) {
                filteredItems[filteredCount] = currentItem;
                ++filteredCount;
            }
        }

        // With no match, the count stays at the length, so this same instance is returned.
        if(filteredCount == items.length) {
            return this;
        }

        // If every element matched, the shared EMPTY list is returned.
        if(filteredCount == 0) {
            return PersistentArrayList.EMPTY;
        }

        return new PersistentArrayList(ArrayUtils.copyOfRange(filteredItems, 0, filteredCount));
    }

    @Override
    public final Object get(int index) {
        ResourceKt.checkElementIndex(index, this.getSize());
        return this.items[index];
    }

    @Override
    public final AbstractPersistentList removeAt(int index) {
        Object[] itemsArray = this.items;
        ResourceKt.checkElementIndex(index, itemsArray.length);
        if(itemsArray.length == 1) {
            return PersistentArrayList.EMPTY;
        }

        // Truncates by one, then shifts the elements after index left over it; for example,
        // removing index 0 from [a, b, c] gives [b, c].
        Object[] newItems = Arrays.copyOf(itemsArray, itemsArray.length - 1);
        ArrayUtils.copyInto(index, index + 1, itemsArray.length, itemsArray, newItems);
        return new PersistentArrayList(newItems);
    }

    @Override
    public final AbstractPersistentList setAt(int index, Object element) {
        ResourceKt.checkElementIndex(index, this.getSize());
        Object[] source = this.items;
        Object[] newArray = Arrays.copyOf(source, source.length);
        newArray[index] = element;
        return new PersistentArrayList(newArray);
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayUtils.indexOf(this.items, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] items = this.items;
        items.getClass();
        int index;
        // null is matched by identity and other values by element.equals, scanning from the end
        // and returning -1 when nothing is found.
        if(element == null) {
            for(index = items.length - 1; index >= 0; --index) {
                if(items[index] == null) {
                    return index;
                }
            }

            return -1;
        }

        for(index = items.length - 1; true; --index) {
            if(index < 0) {
                return -1;
            }

            if(element.equals(items[index])) {
                break;
            }
        }

        return index;
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] items = this.items;
        // index may equal the length, which puts the iterator at the end.
        ResourceKt.checkPositionIndex(index, items.length);
        return new BufferIterator(items, index, items.length);
    }
}
