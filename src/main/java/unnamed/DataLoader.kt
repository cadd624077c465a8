/*
 * Picks one of three loading paths by index: 0 runs a core action through runScoped, 1 queues a
 * vocab task via repository.background, and every other value queues a callback task built from
 * wrapped callbacks and handlers.
 */
package unnamed

class DataLoader(
    private val repository: FileRepository,
    private val viewModelContext: VocabRepository,
    // Selects which of the tasks below runs.
    private val index: Byte,
) {
    suspend fun load() {
        // Negative bytes and any value above 1 reach the else branch.
        when (index.toInt()) {
            0 -> {
                runScoped(CoreSuspendAction(repository, viewModelContext, null, 7))
            }
            1 -> {
                repository.background(VocabTask(viewModelContext, null))
            }
            else -> {
                val callback = VocabCallback(viewModelContext, 0)
                val handler = VocabHandler(viewModelContext, 0)
                val secondHandler = VocabHandler(viewModelContext, 1)
                val action = VocabAction(viewModelContext, 17)
                val wrappedCallback = CallbackWrapper(callback, 8)
                val wrappedHandler = HandlerWrapper(handler, 27)
                val sharedCallback = SharedCallback(16)
                repository.background(
                    CallbackTask(sharedCallback, wrappedCallback, action, secondHandler, wrappedHandler, null),
                )
            }
        }
    }
}
