package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ConverterSupport;
import unnamed.c14;
import unnamed.h92;
import unnamed.jx;

public final class FfiConverterSequenceOptionalULong implements FfiConverterRustBuffer<List<c14>> {
    public static final FfiConverterSequenceOptionalULong INSTANCE = new FfiConverterSequenceOptionalULong();

    private FfiConverterSequenceOptionalULong() {}

    @Override
    public List<c14> read(ByteBuffer buf) {
        buf.getClass();
        // A negative count from a bad buffer makes the ArrayList constructor throw
        // IllegalArgumentException.
        int _coll_size = buf.getInt();
        List<c14> _coll_list = new ArrayList<c14>(_coll_size);
        for (int _i = 0; _i < _coll_size; _i++) {
            // Every element carries its own tag byte, so null entries come back as null in the
            // same position.
            _coll_list.add(FfiConverterOptionalULong.INSTANCE.read(buf));
        }
        return _coll_list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<c14> list) {
        list.getClass();
        Iterable<c14> _coll_iterable_item = list;
        ArrayList mapped = new ArrayList<>(jx.e0(list, 10));
        for (Iterator<c14> it = _coll_iterable_item.iterator(); it.hasNext();) {
            ConverterSupport.addSize(FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(it.next()), mapped);
        }
        // The extra 4 bytes hold the count that read takes first. A null element still costs its
        // 1-byte tag.
        return 0L + h92.m(mapped) + 4L;
    }

    @Override
    public void write(List<c14> list, ByteBuffer buf) {
        // Null elements are allowed here because each one is written as a tag byte alone.
        Iterator iterator = ConverterSupport.startWrite(list, buf);
        while (iterator.hasNext()) {
            c14 items = (c14) iterator.next();
            FfiConverterOptionalULong.INSTANCE.write(items, buf);
        }
    }
}
