/*
 * Encodes QuietWords as its line, title and body strings in that order, and rebuilds it by reading
 * three strings back in the same order.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeQuietWords implements FfiConverterRustBuffer<QuietWords> {
    public static final FfiConverterTypeQuietWords INSTANCE = new FfiConverterTypeQuietWords();

    private FfiConverterTypeQuietWords() {}

    @Override
    public long allocationSize_I7RO_PI(QuietWords value) {
        long sizeForLine = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLine());
        long sizeForTitle = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle());
        long sizeForBody = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBody());

        return sizeForLine + sizeForTitle + sizeForBody;
    }

    @Override
    public void write(QuietWords value, ByteBuffer buf) {
        // The order line, title, body is the only thing marking which string is which, so read and
        // allocationSize_I7RO_PI must keep it.
        FfiConverterString.INSTANCE.write(value.getLine(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getBody(), buf);
    }

    @Override
    public QuietWords read(ByteBuffer buf) {
        return new QuietWords(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf));
    }
}
