package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

public final class FfiConverterTypeSyncState implements FfiConverterRustBuffer<SyncState> {
    public static final FfiConverterTypeSyncState INSTANCE = new FfiConverterTypeSyncState();

    private FfiConverterTypeSyncState() {
    }

    @Override
    public SyncState read(ByteBuffer buf) {
        SyncState value;
        try {
            // Wire value n selects values()[n - 1]. An unknown tag, including 0, is logged and
            // read as null.
            value = SyncState.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            value = null;
            ErrorLogger.log("invalid enum value, something is very wrong!!",e);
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
