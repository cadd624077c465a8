/*
 * Packages a refreshRecord call as a suspend function of a coroutine scope, so it can be launched
 * later. invoke ignores the scope and forwards the stored repository, text, callback and six
 * mutable states in a fixed order.
 */
package unnamed

import androidx.compose.runtime.MutableState as zc2
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordDetail
import kotlinx.coroutines.CoroutineScope as c70

class BatchTranslateAction(
    val callback: (String) -> Unit,
    val _translateResult: zc2<RecordDetail?>,
    val _isTranslating: zc2<Boolean>,
    val _detectedSource: zc2<Boolean>,
    val _detectedTarget: zc2<Boolean?>,
    val _sourceLang: zc2<String?>,
    val _autoSwap: zc2<String?>,
    val coreRepository: CoreInterface,
    val text: String
) : suspend (c70) -> Unit {

    override suspend fun invoke(scope: c70) {
        // The last argument is always false here.
        refreshRecord(
            coreRepository,
            text,
            callback,
            _translateResult,
            _isTranslating,
            _detectedSource,
            _detectedTarget,
            _sourceLang,
            _autoSwap,
            false
        )
    }
}
