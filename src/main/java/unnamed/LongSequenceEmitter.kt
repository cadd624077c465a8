/*
 * Turns a BitmaskSource into Long values sent to the collector: the explicit values in their own
 * order, then base plus the index of each set bit in highBits, then in lowBits.
 */
package unnamed

class LongSequenceEmitter(private val source: BitmaskSource) {
    suspend fun emit(collector: ValueCollector<Long>) {
        val lo = source.lowBits
        val base = source.base
        val hi = source.highBits
        
        // Explicit values come first
        val wheel = source.values
        if (wheel != null) {
            for (v in wheel) {
                collector.emit(v)
            }
        }
        
        // Bits at offsets 0..63 from base
        if (hi != 0L) {
            for (i in 0 until 64) {
                // Bits are tested from index 0 upward, so each mask gives ascending values; for
                // example, highBits = 5 with base 10 emits 10 and then 12.
                if ((hi and (1L shl i)) != 0L) {
                    collector.emit(base + i)
                }
            }
        }
        
        // Bits at offsets 64..127 from base
        if (lo != 0L) {
            for (i in 0 until 64) {
                if ((lo and (1L shl i)) != 0L) {
                    collector.emit(base + i + 64)
                }
            }
        }
    }
}
