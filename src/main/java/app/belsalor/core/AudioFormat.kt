package app.belsalor.core

/**
 * Private constructor; channels as UByte can hold only 0 to 255.
 */
data class AudioFormat private constructor(
    var sampleRate: UInt,
    var channels: UByte,
    var encoding: SampleEncoding,
    var microphone: Boolean = true,
) {
    companion object
}
