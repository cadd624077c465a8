/*
 * Picks the velocity component for owner.d's axis, b when Horizontal and c otherwise, and runs it
 * through owner.e and owner.c.a. The result is written back into targetHolder.j on that same axis,
 * with the other axis given 0.
 */
package unnamed

class OffsetFlingAnimation(
    val owner: ia3,
    val targetHolder: f23,
    val velocity: Long
) : suspend (ga3) -> Unit {

    override suspend fun invoke(o: ga3) {
        val xn = xn1(owner, o, 1.toByte())
        val state = targetHolder
        val currentOffset = state.j

        val target = owner.d
        val initialValue = owner.e(if (target == ek2.Horizontal) u34.b(velocity) else u34.c(velocity))
        val animateOffset = owner.c.a(xn, initialValue)
        val deltaToConsume = owner.e(animateOffset.toFloat())
        state.j = if (owner.d == ek2.Horizontal) {
            u34.a(currentOffset, deltaToConsume, 0.0f, 2)
        } else {
            u34.a(currentOffset, 0.0f, deltaToConsume, 1)
        }
    }
}
