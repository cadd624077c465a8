package app.belsalor.core

/** AAC audio setup: sample rate, bitrate, AudioSpecificConfig, encoder delay. */
data class AacSetup(
    var sampleRate: UInt,
    var bitrate: UInt,
    var audioSpecificConfig: ByteArray,
    var primingSamples: UInt = 0u,
)
