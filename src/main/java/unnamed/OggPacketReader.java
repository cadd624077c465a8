/*
 * Reads header packets one per readPayload call, keeping the parsed StreamHeader and a SeekState
 * across calls until reset(true) clears them. The first packet sets up the header and the output
 * format. A packet of type 3 adds a seek table. A packet whose first byte is 0xFF attaches the
 * seeker and is the only case that returns false.
 */
package unnamed;

import java.util.Arrays;

public final class OggPacketReader extends AudioExtractor {
    public StreamHeader header;
    public SeekState stream;

    @Override
    public final boolean readPayload(PacketReader payload, long position, TrackFormat output) {
        final byte[] data = payload.data;
        final StreamHeader header = this.header;
        if (header == null) {
            final StreamHeader oggParsedHeader = new StreamHeader(17, data);
            this.header = oggParsedHeader;
            // The format is built from the bytes after the first 9, up to the payload limit, and
            // its container type is forced to audio/ogg.
            final FormatBuilder builder = oggParsedHeader.buildFormat(Arrays.copyOfRange(data, 9, payload.limit), null).build();
            builder.containerMimeType = MimeTypeUtil.normalize("audio/ogg");
            output.format = new Frame(builder);
            return true;
        } else if ((data[0] & 0x7F) == 3) {
            // packet type 3 carries the seek table
            final SeekTable seekTable = Modifiers.readSeekTable(payload);
            final StreamHeader oggPacketCopy = new StreamHeader(header.minBlockSize, header.maxBlockSize, header.minFrameSize, header.maxFrameSize, header.sampleRate, header.channels, header.bitsPerSample, header.totalSamples, seekTable, header.metadata);
            this.header = oggPacketCopy;
            final SeekState trackOutput = new SeekState();
            trackOutput.header = oggPacketCopy;
            trackOutput.seekTable = seekTable;
            // Both positions start at -1; firstFramePosition is filled in later, when the 0xFF
            // packet arrives.
            trackOutput.firstFramePosition = -1L;
            trackOutput.pendingSeekPosition = -1L;
            this.stream = trackOutput;
            return true;
        } else if ((data[0] & 0xFF) == 255) {
            final SeekState trackOutput2 = this.stream;
            if (trackOutput2 != null) {
                trackOutput2.firstFramePosition = position;
                output.seeker = trackOutput2;
            }
            ((Frame) output.format).getClass();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void reset(boolean clearState) {
        super.reset(clearState);
        // When clearState is false, the parsed header and seek state survive the base reset.
        if (clearState) {
            this.header = null;
            this.stream = null;
        }
    }
}
