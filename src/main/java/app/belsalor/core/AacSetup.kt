package app.belsalor.core

/** AAC audio setup: sample rate, bitrate, AudioSpecificConfig, encoder delay. */
data class AacSetup(
    @get:JvmName("getSampleRate_pVg5ArA")
    var sampleRate: UInt,
    @get:JvmName("getBitrate_pVg5ArA")
    var bitrate: UInt,
    var audioSpecificConfig: ByteArray,
    @get:JvmName("getPrimingSamples_pVg5ArA")
    var primingSamples: UInt = 0u,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(sampleRate: Int, bitrate: Int, audioSpecificConfig: ByteArray, primingSamples: Int, marker: Nothing?) :
        this(sampleRate.toUInt(), bitrate.toUInt(), audioSpecificConfig, primingSamples.toUInt())
}
