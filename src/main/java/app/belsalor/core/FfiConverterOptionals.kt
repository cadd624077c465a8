/*
 * Byte layouts for nullable values and lists whose element types have no converter of their own
 * for these shapes. An Optional converter writes a one-byte presence flag and, when present, the
 * value through the element type's own converter. A Sequence converter writes a four-byte count
 * and then each element in order. In every converter, read has to consume exactly what write put,
 * and allocationSize has to count exactly those bytes, so the three methods must change together.
 */
package app.belsalor.core

import java.nio.ByteBuffer

// The Optional and Sequence converters of the types that have no converter of their own for them.

object FfiConverterOptionalTypeGlossaryOrigin : FfiConverterRustBuffer<GlossaryOrigin?> {
    /**
     * Any nonzero flag byte counts as present, so a flag of 2 is read the same as 1. Only 0 yields
     * null, and then nothing past the flag is consumed.
     */
    override fun read(buf: ByteBuffer): GlossaryOrigin? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGlossaryOrigin.INSTANCE.read(buf)
    }

    /**
     * An absent value costs only its flag byte. A present GlossaryOrigin whose own encoding takes
     * 12 bytes costs 13.
     */
    override fun allocationSize_I7RO_PI(value: GlossaryOrigin?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeGlossaryOrigin.INSTANCE.allocationSize_I7RO_PI(value)

    /**
     * Write puts the flag before the value, in the same order that read takes them back.
     */
    override fun write(value: GlossaryOrigin?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGlossaryOrigin.INSTANCE.write(value, buf)
        }
    }
}

/**
 * Home uses the same flag-then-value layout; a null Home is the single byte 0.
 */
object FfiConverterOptionalTypeHome : FfiConverterRustBuffer<Home?> {
    override fun read(buf: ByteBuffer): Home? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeHome.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Home?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeHome.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: Home?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeHome.INSTANCE.write(value, buf)
        }
    }
}

/**
 * KaiProduct uses the same layout, with the product's own encoding following a flag of 1.
 */
object FfiConverterOptionalTypeKaiProduct : FfiConverterRustBuffer<KaiProduct?> {
    override fun read(buf: ByteBuffer): KaiProduct? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeKaiProduct.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: KaiProduct?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeKaiProduct.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: KaiProduct?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeKaiProduct.INSTANCE.write(value, buf)
        }
    }
}

/**
 * Notes uses the same layout; the inner Notes converter reads only after the flag has been
 * checked.
 */
object FfiConverterOptionalTypeNotes : FfiConverterRustBuffer<Notes?> {
    override fun read(buf: ByteBuffer): Notes? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNotes.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Notes?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeNotes.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: Notes?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNotes.INSTANCE.write(value, buf)
        }
    }
}

/**
 * QuietTimes uses the same layout; a present value costs one byte more than the QuietTimes
 * encoding.
 */
object FfiConverterOptionalTypeQuietTimes : FfiConverterRustBuffer<QuietTimes?> {
    override fun read(buf: ByteBuffer): QuietTimes? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeQuietTimes.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: QuietTimes?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeQuietTimes.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: QuietTimes?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeQuietTimes.INSTANCE.write(value, buf)
        }
    }
}

/**
 * QuietWords uses the same layout; reading consumes one byte when the value is absent.
 */
object FfiConverterOptionalTypeQuietWords : FfiConverterRustBuffer<QuietWords?> {
    override fun read(buf: ByteBuffer): QuietWords? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeQuietWords.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: QuietWords?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeQuietWords.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: QuietWords?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeQuietWords.INSTANCE.write(value, buf)
        }
    }
}

/**
 * RecordDetail uses the same layout; its size is the flag plus whatever the RecordDetail converter
 * reports.
 */
object FfiConverterOptionalTypeRecordDetail : FfiConverterRustBuffer<RecordDetail?> {
    override fun read(buf: ByteBuffer): RecordDetail? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRecordDetail.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: RecordDetail?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeRecordDetail.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: RecordDetail?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRecordDetail.INSTANCE.write(value, buf)
        }
    }
}

/**
 * ReportReason uses the same layout, with the flag byte first and the reason second.
 */
object FfiConverterOptionalTypeReportReason : FfiConverterRustBuffer<ReportReason?> {
    override fun read(buf: ByteBuffer): ReportReason? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeReportReason.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: ReportReason?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeReportReason.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: ReportReason?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeReportReason.INSTANCE.write(value, buf)
        }
    }
}

/**
 * Scene uses the same layout; a null Scene writes only a 0 byte.
 */
object FfiConverterOptionalTypeScene : FfiConverterRustBuffer<Scene?> {
    override fun read(buf: ByteBuffer): Scene? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeScene.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Scene?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeScene.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: Scene?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeScene.INSTANCE.write(value, buf)
        }
    }
}

object FfiConverterOptionalTypeTodoTick : FfiConverterRustBuffer<TodoTick?> {
    override fun read(buf: ByteBuffer): TodoTick? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTodoTick.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: TodoTick?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeTodoTick.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: TodoTick?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTodoTick.INSTANCE.write(value, buf)
        }
    }
}

/**
 * VocabSource uses the same layout, read back flag first and then the source.
 */
object FfiConverterOptionalTypeVocabSource : FfiConverterRustBuffer<VocabSource?> {
    override fun read(buf: ByteBuffer): VocabSource? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeVocabSource.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: VocabSource?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeVocabSource.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: VocabSource?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeVocabSource.INSTANCE.write(value, buf)
        }
    }
}

/**
 * OriginalLang uses the same layout; a flag of 0 yields null with nothing further read.
 */
object FfiConverterOptionalTypeOriginalLang : FfiConverterRustBuffer<OriginalLang?> {
    override fun read(buf: ByteBuffer): OriginalLang? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOriginalLang.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: OriginalLang?): Long =
        if (value == null) 1L else 1L + FfiConverterTypeOriginalLang.INSTANCE.allocationSize_I7RO_PI(value)

    override fun write(value: OriginalLang?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeOriginalLang.INSTANCE.write(value, buf)
        }
    }
}

/**
 * A list travels as a four-byte element count followed by each element in the ReportChoice
 * converter's own layout.
 */
object FfiConverterSequenceTypeReportChoice : FfiConverterRustBuffer<List<ReportChoice>> {
    override fun read(buf: ByteBuffer): List<ReportChoice> {
        // The count is read as a signed int in the buffer's current byte order. List then calls
        // the element reader that many times, and each call advances the buffer, so the elements
        // come back in the order they were written. A count of 0 gives an empty list and reads
        // nothing more, while a negative count makes List throw before any element is read.
        val len = buf.getInt()
        return List(len) { FfiConverterTypeReportChoice.INSTANCE.read(buf) }
    }

    /**
     * Four bytes for the count plus each element's own size: two choices of 10 and 14 bytes give
     * 28.
     */
    override fun allocationSize_I7RO_PI(value: List<ReportChoice>): Long = 4L + value.sumOf { FfiConverterTypeReportChoice.INSTANCE.allocationSize_I7RO_PI(it) }

    override fun write(value: List<ReportChoice>, buf: ByteBuffer) {
        // The count goes first, because read needs it before it can read any element.
        buf.putInt(value.size)
        value.iterator().forEach { FfiConverterTypeReportChoice.INSTANCE.write(it, buf) }
    }
}

/**
 * SearchHit lists use the same count-then-elements layout.
 */
object FfiConverterSequenceTypeSearchHit : FfiConverterRustBuffer<List<SearchHit>> {
    override fun read(buf: ByteBuffer): List<SearchHit> {
        val len = buf.getInt()
        return List(len) { FfiConverterTypeSearchHit.INSTANCE.read(buf) }
    }

    override fun allocationSize_I7RO_PI(value: List<SearchHit>): Long = 4L + value.sumOf { FfiConverterTypeSearchHit.INSTANCE.allocationSize_I7RO_PI(it) }

    override fun write(value: List<SearchHit>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { FfiConverterTypeSearchHit.INSTANCE.write(it, buf) }
    }
}

/**
 * Take lists use the same layout; an empty list is just the four-byte count 0.
 */
object FfiConverterSequenceTypeTake : FfiConverterRustBuffer<List<Take>> {
    override fun read(buf: ByteBuffer): List<Take> {
        val len = buf.getInt()
        return List(len) { FfiConverterTypeTake.INSTANCE.read(buf) }
    }

    override fun allocationSize_I7RO_PI(value: List<Take>): Long = 4L + value.sumOf { FfiConverterTypeTake.INSTANCE.allocationSize_I7RO_PI(it) }

    override fun write(value: List<Take>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { FfiConverterTypeTake.INSTANCE.write(it, buf) }
    }
}

/**
 * UnsentRecord lists use the same layout, with elements in list order.
 */
object FfiConverterSequenceTypeUnsentRecord : FfiConverterRustBuffer<List<UnsentRecord>> {
    override fun read(buf: ByteBuffer): List<UnsentRecord> {
        val len = buf.getInt()
        return List(len) { FfiConverterTypeUnsentRecord.INSTANCE.read(buf) }
    }

    override fun allocationSize_I7RO_PI(value: List<UnsentRecord>): Long = 4L + value.sumOf { FfiConverterTypeUnsentRecord.INSTANCE.allocationSize_I7RO_PI(it) }

    override fun write(value: List<UnsentRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { FfiConverterTypeUnsentRecord.INSTANCE.write(it, buf) }
    }
}

/**
 * VocabEntry lists use the same layout; the size is 4 plus the sum of the entries' sizes.
 */
object FfiConverterSequenceTypeVocabEntry : FfiConverterRustBuffer<List<VocabEntry>> {
    override fun read(buf: ByteBuffer): List<VocabEntry> {
        val len = buf.getInt()
        return List(len) { FfiConverterTypeVocabEntry.INSTANCE.read(buf) }
    }

    override fun allocationSize_I7RO_PI(value: List<VocabEntry>): Long = 4L + value.sumOf { FfiConverterTypeVocabEntry.INSTANCE.allocationSize_I7RO_PI(it) }

    override fun write(value: List<VocabEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { FfiConverterTypeVocabEntry.INSTANCE.write(it, buf) }
    }
}

/**
 * VocabItem lists use the same layout, read back by calling the item reader once for each element.
 */
object FfiConverterSequenceTypeVocabItem : FfiConverterRustBuffer<List<VocabItem>> {
    override fun read(buf: ByteBuffer): List<VocabItem> {
        val len = buf.getInt()
        return List(len) { FfiConverterTypeVocabItem.INSTANCE.read(buf) }
    }

    override fun allocationSize_I7RO_PI(value: List<VocabItem>): Long = 4L + value.sumOf { FfiConverterTypeVocabItem.INSTANCE.allocationSize_I7RO_PI(it) }

    override fun write(value: List<VocabItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { FfiConverterTypeVocabItem.INSTANCE.write(it, buf) }
    }
}

/**
 * Unsigned ints take the same count-then-elements layout, but every element has a fixed width.
 */
object FfiConverterSequenceUInt : FfiConverterRustBuffer<List<UInt>> {
    override fun read(buf: ByteBuffer): List<UInt> {
        val len = buf.getInt()
        // Each element goes through FfiConverterUInt's reader and ends up as a Kotlin UInt.
        return List(len) { FfiConverterUInt.INSTANCE.read_OGnWXxg(buf).toUInt() }
    }

    /**
     * Each element is four bytes, so three values take 4 + 3 × 4 = 16 bytes.
     */
    override fun allocationSize_I7RO_PI(value: List<UInt>): Long = 4L + 4L * value.size

    override fun write(value: List<UInt>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { FfiConverterUInt.INSTANCE.write_qim9Vi0(it.toInt(), buf) }
    }
}
