/*
 * Parses Ogg page headers from an ExtractorInput by peeking. readHeader fills the fields from the
 * 27 fixed bytes and the lacing table, and skipToPageStart moves the input to the next capture
 * pattern. Both methods share one scratch buffer, so the fields describe only the last header
 * read. When the boolean argument is true, end of input or an unsupported revision gives false
 * instead of an exception.
 */
package unnamed;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OggPageHeader {
    public short streamVersion;
    public long granulePosition;
    public short segmentCount;
    public int headerLength;
    public int bodyLength;
    public final int[] laceValues = new int[255];
    public final ParsableByteArray buffer = new ParsableByteArray(255);

    public final boolean readHeader(ExtractorInput extractorInput, boolean z) throws IOException {
        boolean readFully;
        // Fields are cleared first so that a failure early in the header leaves nothing from the
        // previous page.
        this.streamVersion = (short) 0;
        this.granulePosition = 0L;
        this.segmentCount = (short) 0;
        this.headerLength = 0;
        this.bodyLength = 0;
        ParsableByteArray packetReader = this.buffer;
        packetReader.reset(27);
        byte[] bArr = packetReader.getData();
        try {
            readFully = extractorInput.peekFully(bArr, 0, 27, z);
        } catch (EOFException e) {
            if (!z) {
                throw e;
            }
            readFully = false;
        }
        // 1332176723 is the "OggS" capture pattern
        if (!readFully || packetReader.readUnsignedInt() != 1332176723) {
            return false;
        }
        if (packetReader.readUnsignedByte() != 0) {
            if (!z) {
                throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
            }
            return false;
        }
        this.streamVersion = (short) packetReader.readUnsignedByte();
        this.granulePosition = packetReader.readLittleEndianLong();
        // These are the stream serial number, the page sequence number and the checksum of the Ogg
        // page layout, none of which is kept.
        packetReader.readLittleEndianUnsignedInt();
        packetReader.readLittleEndianUnsignedInt();
        packetReader.readLittleEndianUnsignedInt();
        int readUnsignedByte = packetReader.readUnsignedByte();
        this.segmentCount = (short) readUnsignedByte;
        // The lacing table follows the 27 fixed bytes, so a page with 3 segments has a 30-byte
        // header.
        this.headerLength = readUnsignedByte + 27;
        packetReader.reset(readUnsignedByte);
        byte[] bArr2 = packetReader.getData();
        short s = this.segmentCount;
        boolean readFully2 = false;
        try {
            readFully2 = extractorInput.peekFully(bArr2, 0, s, z);
        } catch (EOFException e2) {
            if (!z) {
                throw e2;
            }
        }
        if (!readFully2) {
            return false;
        }
        for (int i = 0; i < this.segmentCount; i++) {
            int readUnsignedByte2 = packetReader.readUnsignedByte();
            this.laceValues[i] = readUnsignedByte2;
            // bodyLength is the sum of the lace values: 255, 255 and 10 give 520 body bytes.
            this.bodyLength += readUnsignedByte2;
        }
        return true;
    }

    /**
     * Requires extractorInput's position to equal its peek position on entry. A limit j of -1 means no limit.
     */
    public final boolean skipToPageStart(ExtractorInput extractorInput, long j) throws IOException {
        Assertions.checkArgument(extractorInput.getPosition() == extractorInput.getPeekPosition());
        ParsableByteArray packetReader = this.buffer;
        packetReader.reset(4);
        // The bound keeps a whole 4-byte window inside the limit: with j at 100, a position of 96
        // ends the search.
        while (j == -1 || extractorInput.getPosition() + 4 < j) {
            boolean found = false;
            try {
                found = extractorInput.peekFully(packetReader.getData(), 0, 4, true);
            } catch (EOFException e) {
                // end of input counts as no match
            }
            if (!found) {
                break;
            }
            packetReader.setPosition(0);
            if (packetReader.readUnsignedInt() == 1332176723) {
                // Resetting the peek position leaves the input at the pattern's first byte, ready
                // for readHeader.
                extractorInput.resetPeekPosition();
                return true;
            }
            extractorInput.skipFully(1, false);
        }
        // With no match, the rest of the input up to the limit or its end is skipped one byte at a
        // time.
        while ((j == -1 || extractorInput.getPosition() < j) && extractorInput.skip(1) != -1) {
        }
        return false;
    }
}
