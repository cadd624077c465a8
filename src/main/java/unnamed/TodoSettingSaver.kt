package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordPatch
import app.belsalor.core.TodoTick
import app.belsalor.core.NotesTodo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TodoSettingSaver(
    private val todo: NotesTodo,
    private val checked: Boolean,
    private val core: CoreInterface,
    private val key: String,
    private val updateTodoSetting: MutableValue<Map<String, Boolean>>,
    private val errorReporter: (String) -> Unit,
) {
    suspend fun save() {
        try {
            withContext(Dispatchers.IO) {
                core.updateRecord(key, RecordPatch(todo = TodoTick(todo.text, checked)))
            }
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being handled as a
            // failed save.
            throw error
        } catch (error: Exception) {
            // After a failed save the todo's entry is stored with the opposite value.
            updateTodoSetting.value = updateTodoSetting.value + (todo.text to !checked)
            // The error reporter receives the error together with a fixed message.
            reportError(errorReporter, error, "保存失败")
        }
    }
}
