/*
 * Byte source usable both as an okio Source and as an NIO channel, plus a readBytes call that can
 * throw EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import okio.Source;

public interface ByteChannelReader extends Source, ReadableByteChannel {
    byte[] readBytes() throws EOFException;
}
