package app.belsalor.core

/** 电量规则：{ frugal, stepsPerSecond, dotMinChange, dotMaxPerSecond } */
data class PowerRules(
    var frugal: Boolean,
    var stepsPerSecond: UInt,
    var dotMinChange: Float,
    var dotMaxPerSecond: UInt,
) {
    /**
     * Extensions on PowerRules.Companion read as PowerRules.name(); deleting this breaks them.
     */
    companion object
}
