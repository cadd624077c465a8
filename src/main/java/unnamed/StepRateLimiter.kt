/*
 * Starts a power animation under the current PowerRules. When skipStep is set or dot mode is off,
 * it animates the source straight to 1f. Otherwise it seeds shared cells with the current level, a
 * start time and an empty slot, then sends a DotStepWorker holding them to the channel.
 */
package unnamed

import app.belsalor.core.PowerRules

class StepRateLimiter(
    private val skipStep: Boolean,
    private val dotMode: Boolean,
    private val powerSource: PowerSource,
    private val channel: StepChannel,
    private val rulesState: ObservableState<PowerRules>
) {
    suspend fun run(scope: TaskScope) {
        PowerStepper.activeSet
        val hz = rulesState.value.stepsPerSecond.toInt()
        // A stepsPerSecond of zero or below gives a null rate, which both paths receive.
        val rate = if (hz > 0) StepRate(hz) else null
        
        if (skipStep || !dotMode) {
            PowerStepper.animateToTarget(powerSource, 1f, rate)
            return
        }
        val minChange = rulesState.value.dotMinChange
        val dotHz = rulesState.value.dotMaxPerSecond.toLong()
        // Minimum interval between dots in milliseconds; 0 when no maximum is set
        val intervalMs = if (dotHz > 0L) 1000L / dotHz else 0L
        val lastLevel = LevelCell()
        lastLevel.value = powerSource.currentLevel()
        val lastTime = LongCell()
        lastTime.value = -4611686018427387904L
        val pending = ObjectCell()
        channel.send(
            DotStepWorker(lastLevel, intervalMs, lastTime, channel, pending, scope, minChange, powerSource, rate)
        )
    }
}
