package unnamed

import app.belsalor.core.CoreInterface

class BatchTranslateAction(
    val callback: Transform2,
    val _translateResult: zc2,
    val _isTranslating: zc2,
    val _detectedSource: zc2,
    val _detectedTarget: zc2,
    val _sourceLang: zc2,
    val _autoSwap: zc2,
    val coreRepository: CoreInterface,
    val text: String
) : suspend (c70) -> Unit {

    /**
     * The scope is unused. Everything is passed on to refreshRecord, with false as the last
     * argument.
     */
    override suspend fun invoke(scope: c70) {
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
