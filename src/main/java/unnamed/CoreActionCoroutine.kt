package unnamed

import app.belsalor.core.CoreInterface
import app.belsalor.core.NotesTodo
import app.belsalor.core.RecordPatch
import app.belsalor.core.TodoTick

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
