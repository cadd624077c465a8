/*
 * Turns pointer changes into per-axis samples and a velocity. F sign-flips each change's packed
 * position, queues into events the ones that pass logic's check, and returns whether any queue
 * attempt did not return cv. E records its own event and the merged queue on stylusHost.k for x
 * and stylusHost.l for y. It then runs D with the merged total and passes the u34 built from both
 * axes to the suspend callback c.
 */
package unnamed

class DragAnimator(ia: ia3, b: b00, cg: cg0) : t32(ia, b, cg) {
    val events: er = bh1.a(Int.MAX_VALUE, 6, null)
    var scroller: vk3? = null

    override suspend fun E(ia: ia3, j: cy3) {
        val stylusHost = this.e as StylusHost
        val total = g23()
        total.j = j
        // The packed value keeps x in the high 32 bits and y in the low 32 bits.
        val time = j.b
        val packed = j.a
        (stylusHost.k as w34).a(time, Float.fromBits((packed shr 32).toInt()))
        (stylusHost.l as w34).a(time, Float.fromBits((packed and 0xffffffffL).toInt()))
        // latestValue folds everything queued into one event, so only that event's time and
        // position are recorded, and total.j becomes j merged with it.
        val latestValue = latestValue(this.events)
        if (latestValue != null) {
            val latestTime = latestValue.b
            val latestPacked = latestValue.a
            (stylusHost.k as w34).a(latestTime, Float.fromBits((latestPacked shr 32).toInt()))
            (stylusHost.l as w34).a(latestTime, Float.fromBits((latestPacked and 0xffffffffL).toInt()))
            total.j = (total.j as cy3).a(latestValue)
        }
        D(s8(this, ia, total, null, 9.toByte()))
        val velocity = u34(
            MathUtils.a(
                (stylusHost.k as w34).c(Float.MAX_VALUE),
                (stylusHost.l as w34).c(Float.MAX_VALUE)
            )
        )
        (this.c as suspend (u34) -> Unit).invoke(velocity)
    }

    override fun F(hr: hr2): Boolean {
        var sent: Boolean
        val logic = this.b as ia3
        val first = ListUtil.o0(hr.a) as or2?
        if (first != null) {
            val list = first.b()
            val size = list.size
            sent = false
            for (i in 0 until size) {
                val change = list[i] as k71
                // Flips the sign bits of both packed float components.
                val delta = change.d xor 0x8000000080000000UL.toLong()
                if (logic.j(logic.f(delta)) != 0.0f) {
                    // sent stays false only while every send returns cv; after any other result it
                    // stays true for the rest of the loop.
                    if (this.events.h(cy3(delta, change.a, false)) is cv && !sent) {
                        sent = false
                    } else {
                        sent = true
                    }
                }
            }
            val delta = first.l xor 0x8000000080000000UL.toLong()
            // With hr.f equal to 12, the first entry's event is queued even when the check gives
            // zero.
            val z = hr.f == 12
            if (logic.j(logic.f(delta)) != 0.0f || z) {
                if (this.events.h(cy3(delta, first.b, z)) !is cv || sent) {
                    sent = true
                } else {
                    sent = false
                }
            }
        } else {
            sent = false
        }
        return sent || a
    }

    companion object {
        @JvmStatic
        fun latestValue(channel: er): cy3? {
            val source = ja2(channel, 1.toByte())
            var total: cy3? = null
            val iterator = h92.i(qq1(source, null, 1.toByte()))
            while (iterator.hasNext()) {
                var next = iterator.next() as cy3
                if (total != null) {
                    next = total.a(next)
                }
                total = next
            }
            return total
        }
    }
}
