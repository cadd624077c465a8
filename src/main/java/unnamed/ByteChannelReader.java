package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

public interface ByteChannelReader extends ByteInput, ReadableByteChannel {
    /**
     * Declared to throw EOFException when the input ends.
     */
    byte[] readBytes() throws EOFException;
}
