/*
 * Converts SyncState constants to a four-byte tag, the ordinal plus one, and back; the size is
 * fixed at 4 bytes whatever the value.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeSyncState implements FfiConverterRustBuffer<SyncState> {
    public static final FfiConverterTypeSyncState INSTANCE = new FfiConverterTypeSyncState();

    private FfiConverterTypeSyncState() {
    }

    @Override
    public SyncState read(ByteBuffer buf) {
        SyncState value;
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            value = SyncState.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The IndexOutOfBoundsException is wrapped so callers see one RuntimeException type
            // for a bad tag, with the original kept as its cause.
            throw new RuntimeException("invalid enum value, something is very wrong!!",e);
        }
        return value;
    }

    @Override
    public long allocationSize_I7RO_PI(SyncState value) {
        return 4L;
    }

    @Override
    public void write(SyncState value, ByteBuffer buf) {
        SyncState syncState = value;

        buf.putInt((syncState.ordinal() + 1));
    }
}
