/*
 * Encodes a PersonCard as an optional id string, then title and role strings, then a sequence of
 * view strings, in that fixed order. Sizing, writing and reading each visit the four fields
 * identically, so read can rebuild the card without any field tags in the buffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypePersonCard implements FfiConverterRustBuffer<PersonCard> {
    public static final FfiConverterTypePersonCard INSTANCE = new FfiConverterTypePersonCard();

    private FfiConverterTypePersonCard() {}

    @Override
    public long allocationSize_I7RO_PI(PersonCard value) {
        long sizeForId = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getId());
        long sizeForTitle = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle());
        long sizeForRole = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRole());
        long sizeForViews = FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getViews());

        return sizeForId + sizeForTitle + sizeForRole + sizeForViews;
    }

    @Override
    public void write(PersonCard value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getRole(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getViews(), buf);
    }

    @Override
    public PersonCard read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the optional id is read first and the views
        // sequence last, mirroring write.
        return new PersonCard(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf));
    }
}
