/*
 * Pairs a byte opcode, taken as the int argument's low 8 bits, with a ByteBuffer payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteFrame {
    public final byte opcode;
    public final ByteBuffer payload;

    public ByteFrame(int n, ByteBuffer byteBuffer) {
        this.opcode = (byte)n;
        this.payload = byteBuffer;
    }
}
