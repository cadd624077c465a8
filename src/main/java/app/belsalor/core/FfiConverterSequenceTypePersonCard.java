/*
 * Converts lists of PersonCard to and from a byte buffer as an int count followed by each card as
 * encoded by FfiConverterTypePersonCard. read and write follow the same order, and
 * allocationSize_I7RO_PI adds 4 to the total of the per-card sizes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypePersonCard implements FfiConverterRustBuffer<List<PersonCard>> {
    public static final FfiConverterSequenceTypePersonCard INSTANCE = new FfiConverterSequenceTypePersonCard();

    private FfiConverterSequenceTypePersonCard() {
    }

    @Override
    public List<PersonCard> read(ByteBuffer buf) {
        // The count is read before any card, matching write, which puts the list size first.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            arrayList.add(FfiConverterTypePersonCard.INSTANCE.read(buf));
        }
        return arrayList;
    }

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<PersonCard> value) {
        Iterable<PersonCard> items = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (PersonCard personCard : items) {
            // One size is collected per card, and the sizes are summed below.
            arrayList.add(FfiConverterTypePersonCard.INSTANCE.allocationSize_I7RO_PI(personCard));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @Override
    public void write(List<PersonCard> value, ByteBuffer buf) {
        // An empty list writes only the 4-byte count of 0, the same 4 bytes the size method
        // reports for it.
        buf.putInt(value.size()); Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            PersonCard personCard = (PersonCard) iterator.next();
            FfiConverterTypePersonCard.INSTANCE.write(personCard, buf);
        }
    }
}
