package app.belsalor.core

/** 电量规则：{ frugal, stepsPerSecond, dotMinChange, dotMaxPerSecond } */
data class PowerRules(
    var frugal: Boolean,
    @get:JvmName("getStepsPerSecond_pVg5ArA")
    var stepsPerSecond: UInt,
    var dotMinChange: Float,
    @get:JvmName("getDotMaxPerSecond_pVg5ArA")
    var dotMaxPerSecond: UInt,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(frugal: Boolean, stepsPerSecond: Int, dotMinChange: Float, dotMaxPerSecond: Int, marker: Nothing?) :
        this(frugal, stepsPerSecond.toUInt(), dotMinChange, dotMaxPerSecond.toUInt())

    /**
     * Extensions on PowerRules.Companion read as PowerRules.name(); deleting this breaks them.
     */
    companion object
}
