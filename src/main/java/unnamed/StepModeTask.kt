/*
 * Runs one PowerController action chosen by mode: 1 emits a zero step, calls reset(0L) and then
 * clears running, while mode 3 and every unlisted mode wait for the next mode emission.
 */
package unnamed

class StepModeTask(private val controller: PowerController, private val mode: Byte) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> controller.modeEmitter.emit(1f)
            1 -> {
                controller.stepEmitter.emit(Millis(0L))
                controller.reset(0L)
                controller.running.value = false
            }
            2 -> controller.stepEmitter.awaitNext()
            3 -> controller.modeEmitter.awaitNext()
            else -> controller.modeEmitter.awaitNext()
        }
    }
}
