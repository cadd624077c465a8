package unnamed

import app.belsalor.core.CoreInterface
import app.belsalor.core.NotesTodo
import app.belsalor.core.RecordPatch
import app.belsalor.core.TodoTick

/*
 * The first commit's second copy of the todo tick, moved out verbatim and left out of the build: the built
 * TodoSettingSaver.kt is the one RecordUi.kt calls; CoreActionCoroutine.kt now holds the vocab export (kind 11).
 */
class CoreActionCoroutine(
    val core: CoreInterface,
    val arg: String,
    val arg2: NotesTodo,
    val done: Boolean,
) {

    suspend operator fun invoke() {
        core.updateRecord(
            arg,
            RecordPatch(todoTick = TodoTick(arg2.text, done)),
        )
    }
}
