/*
 * Encodes bytes as Base64 text through a caller-supplied 64-character alphabet, with '=' as the
 * padding character. encodeBlock takes the input three bytes at a time and turns each 24-bit group
 * into four table characters. Any one- or two-byte tail is handed to the inherited
 * encodeRemainder.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(String name, String chars) {
        super(new Alphabet(name, chars.toCharArray()), (char) '=');
        // the alphabet must hold exactly 64 characters
        Preconditions.checkArgument(chars.length() == 64);
    }

    @Override
    public final void encodeBlock(StringBuilder builder, byte[] bytes, int length) throws IOException {
        int remaining = length;
        Preconditions.checkPositionIndexes(0, remaining, bytes.length);
        int offset = 0;
        while (remaining >= 3) {
            int last = offset + 2;
            // Each byte is masked with 255 so that negative bytes don't sign-extend. For input
            // 0x4D 0x61 0x6E, chunk is 0x4D616E, which gives table indexes 19, 22, 5 and 46.
            int chunk = ((bytes[offset + 1] & 255) << 8) | ((bytes[offset] & 255) << 16) | (bytes[last] & 255);
            char[] firstTable = this.alphabet.encodeTable;
            char[] table = this.alphabet.encodeTable;
            builder.append(firstTable[chunk >>> 18]);
            builder.append(table[(chunk >>> 12) & 63]);
            builder.append(table[(chunk >>> 6) & 63]);
            builder.append(table[chunk & 63]);
            remaining -= 3;
            offset += 3;
        }
        // The offset stops at the last multiple of three, so a length of 7 encodes six bytes here
        // and passes the one byte at offset 6 to encodeRemainder.
        if (offset < length) {
            encodeRemainder(builder, bytes, offset, length - offset);
        }
    }
}
