package app.belsalor.playback

import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.FileDataSource
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import app.belsalor.BelsalorApplication
import app.belsalor.core.AudioFormat
import app.belsalor.core.RecordingOptions
import app.belsalor.core.SampleEncoding
import app.belsalor.core.Scene
import app.belsalor.core.Take
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import unnamed.SourceCache
import unnamed.TakeSessionCallback
import unnamed.TakeSourceException
import unnamed.TakeUriDataSource

/** Playing a record back: belsalor-take URIs resolved through the core, and the service's player. */
@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as BelsalorApplication
    private val core get() = runBlocking { app.core.await() }.core
    private val service by lazy { Robolectric.buildService(PlaybackService::class.java).create().get() }

    @After
    fun destroyTheService() = service.onDestroy()

    private fun recorded() = recordTake(app)

    /** The item a controller (TakePlayer) sends for a take, as the session's callback hands it to the player. */
    private fun sessionItem(session: MediaSession, id: String, take: UInt): MediaItem {
        val controller = MediaSession.ControllerInfo.createTestOnlyControllerInfo(app.packageName, 0, 0, 0, 0, false, Bundle.EMPTY, false)
        return TakeSessionCallback.DEFAULT.onAddMediaItems(session, controller, listOf(MediaItem.Builder().setMediaId("$id/$take").build())).get().single()
    }

    @Test
    fun aTakeReadsTheTakesAudioThroughTheCore() {
        val (id, take) = recorded()
        val file = File(runBlocking { core.audioSource(id, take.number) }.path!!)
        val source = TakeUriDataSource(FileDataSource(), SourceCache(app))
        source.open(DataSpec(sessionItem(service.mediaSession!!, id, take.number).localConfiguration!!.uri))
        val read = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (true) {
            val n = source.read(buffer, 0, buffer.size)
            if (n == C.RESULT_END_OF_INPUT) break
            read.write(buffer, 0, n)
        }
        source.close()
        assertArrayEquals(file.readBytes(), read.toByteArray())
    }

    @Test
    fun aTakeTheCoreCannotFindFailsWithItsMessage() {
        val (id, _) = recorded()
        val source = TakeUriDataSource(FileDataSource(), SourceCache(app))
        val uri = sessionItem(service.mediaSession!!, id, 9u).localConfiguration!!.uri
        val failure = assertThrows(TakeSourceException::class.java) { source.open(DataSpec(uri)) }
        assertEquals(failure.message, PlaybackService.sharedPlaybackLabel)
    }

    @Test
    fun aControllersTakeGetsTheServicesPlayerReadyWithItsDuration() {
        installAacCodecs()
        val (id, take) = recorded()
        val session = service.mediaSession!!
        // As TakePlayer does: a controller to the session, an item that names the take by its media id.
        val connecting = MediaController.Builder(app, session.token).buildAsync()
        while (!connecting.isDone) shadowOf(Looper.getMainLooper()).idle()
        val controller = connecting.get()
        controller.setMediaItem(MediaItem.Builder().setMediaId("$id/${take.number}").build())
        controller.prepare()
        val player = session.player
        val until = System.currentTimeMillis() + 10_000
        // The ended take is M4A: its moov states the duration.
        while ((player.playbackState != Player.STATE_READY || player.duration == C.TIME_UNSET) && player.playerError == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, player.playerError)
        assertEquals(Player.STATE_READY, player.playbackState)
        assertEquals(take.durationMs.toDouble(), player.duration.toDouble(), 50.0)
        controller.release()
    }
}

/**
 * Robolectric's MediaCodec copies each input buffer to the output, so the app's encoder would
 * write PCM into the take's ADTS frames. In its stead, AAC codecs as the device has them: the
 * encoder frames the PCM into one AAC-LC access unit per 1024 samples (the rest, padded, at the
 * end of stream), each a silent mono raw_data_block (no waveform coder can be had here); the
 * decoder, known to MediaCodecList, gives each unit back as 1024 samples of silence.
 */
internal fun installAacCodecs() {
    // SCE (tag 0, global gain 160, long window, max_sfb 0, no tools), then END: 32 bits.
    val silentUnit = byteArrayOf(0x01, 0x40, 0x20, 0x07)
    var held = 0
    ShadowMediaCodec.addEncoder(MimeTypes.AUDIO_AAC, ShadowMediaCodec.CodecConfig(2048, 64, object : ShadowMediaCodec.CodecConfig.Codec {
        override fun onConfigured(format: MediaFormat?, surface: android.view.Surface?, crypto: MediaCrypto?, flags: Int) {
            held = 0
        }

        override fun process(input: ByteBuffer, output: ByteBuffer) {
            val endOfStream = !input.hasRemaining()
            held += input.remaining() / 2
            if (held >= 1024 || endOfStream && held > 0) {
                held = maxOf(held - 1024, 0)
                output.put(silentUnit)
            }
        }
    }))
    val decoder = "belsalor.test.aac.decoder"
    ShadowMediaCodecList.addCodec(
        MediaCodecInfoBuilder.newBuilder().setName(decoder).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 16000, 1)).build(),
        ).build(),
    )
    ShadowMediaCodec.addDecoder(decoder, ShadowMediaCodec.CodecConfig(1024, 2048) { input, output ->
        if (input.hasRemaining()) output.put(ByteArray(2048))
    })
}

/**
 * A signed-in user records 3 s of PCM at [rate] (16 kHz, or a rate AAC has no index for, which the
 * core keeps as WAV); the record's id and its one take.
 */
internal fun recordTake(app: BelsalorApplication, rate: UInt = 16000u): Pair<String, Take> = runBlocking {
    val manager = app.core.await()
    val core = manager.core
    val email = "play@example.com"
    manager.signIn {
        core.emailStart(email)
        val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/$email.txt").readText())!!.value
        core.emailRegister(email, "password1", code, null)
    }
    val recording = core.startRecording(RecordingOptions(Scene.LECTURE, "回放", AudioFormat(rate, 1u.toUByte(), SampleEncoding.I16)))
    val pcm = ByteArray(rate.toInt() * 3 * 2)
    for (i in 0 until pcm.size / 2) {
        val v = (12000 * sin(2 * Math.PI * 440 * i / rate.toInt())).toInt()
        pcm[2 * i] = v.toByte()
        pcm[2 * i + 1] = (v shr 8).toByte()
    }
    recording.pushAudio(pcm, 0)
    val id = recording.stop() as String
    id to core.cachedRecord(id)!!.takes.single()
}
