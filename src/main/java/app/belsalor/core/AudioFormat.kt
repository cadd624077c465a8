package app.belsalor.core

/**
 * channels as UByte can hold only 0 to 255.
 */
data class AudioFormat(
    @get:JvmName("getSampleRate_pVg5ArA")
    var sampleRate: UInt,
    @get:JvmName("getChannels_w2LRezQ")
    var channels: UByte,
    var encoding: SampleEncoding,
    var microphone: Boolean = true,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(sampleRate: Int, channels: Byte, encoding: SampleEncoding, microphone: Boolean, marker: Nothing?) :
        this(sampleRate.toUInt(), channels.toUByte(), encoding, microphone)

    companion object
}
