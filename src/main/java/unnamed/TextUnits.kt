package unnamed

/**
 * Text sizes as the Java screens pass them: a TextUnit packed into a long, its unit in bits 32-39
 * (1 sp, 2 em) and the float value's bits below.
 */
object TextUnits {
    private const val SP = 0x100000000L
    private const val EM = 0x200000000L

    @JvmStatic
    fun textUnit(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun sp(value: Int): Long = textUnit(SP, value.toFloat())

    @JvmStatic
    fun em(value: Double): Long = textUnit(EM, value.toFloat())
}
