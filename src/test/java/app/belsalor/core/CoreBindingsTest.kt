/*
 * Checks the generated bindings with no native call: converters write and read a record and an
 * event back equal, an error status with a written CoreError buffer is thrown as
 * CoreException.Service, and unknown tags are refused. It also checks that a burst of 300 events
 * given to DispatcherPool.onEvent_4PLdz1A reaches a stalled collector of DispatcherPool.io whole
 * and in order. roundTrip sizes a buffer by allocationSize_I7RO_PI, writes, flips and reads,
 * failing if the read leaves bytes unread.
 */
package app.belsalor.core

import android.app.Application
import com.sun.jna.Memory
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DispatcherPool

/**
 * The bindings' own encoding and error paths; none of these calls reaches the native library (a plain
 * Application, so the app's start does not load the core either).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreBindingsTest {
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        // A size smaller than write needs makes write overflow and fail the test.
        val buf = ByteBuffer.allocate(converter.allocationSize_I7RO_PI(value).toInt())
        converter.write(value, buf)
        // Flip sets the limit to the bytes written and the position to 0, so the read starts at
        // the first byte and cannot run past them.
        buf.flip()
        // No bytes left means read consumed exactly what write produced.
        return converter.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    @Test
    fun recordAndEventComeBackEqual() {
        val summary = RecordSummary(
            "r1", Scene.LECTURE, RecordStatus.DONE, "线性代数 第3讲", "", "线性代数", "la", "2026-03-02T09:00",
            null, 5_400_000uL, "zh", RecordSource.ANDROID, "Pixel", 812u, "2026-03-02T10:30", SyncState.UPLOADING, true,
        )
        assertEquals(summary, roundTrip(FfiConverterTypeRecordSummary.INSTANCE, summary))
        val event: CoreEvent = CoreEvent.Uploads("rec-7", 3u, 4_000_000_000u)
        assertEquals(event, roundTrip(FfiConverterTypeCoreEvent.INSTANCE, event))
    }

    @Test
    fun errorStatusThrowsTheCoreError() {
        val error = CoreException.Service(503.toShort(), "busy", "稍后再试", 30u, null)
        val size = FfiConverterTypeCoreError.INSTANCE.allocationSize_I7RO_PI(error)
        val memory = Memory(size)
        // Set to big-endian, the order a plain ByteBuffer has in roundTrip.
        val written = memory.getByteBuffer(0, size).order(ByteOrder.BIG_ENDIAN)
        FfiConverterTypeCoreError.INSTANCE.write(error, written)
        val status = UniffiRustCallStatus()
        // Code 1 marks an error whose value is read from error_buf; len is the written length
        // taken from the buffer's position.
        status.code = 1
        status.error_buf = RustBuffer.ByValue().apply {
            capacity = size
            len = written.position().toLong()
            data = memory
        }
        // Reads the error as CoreException.ErrorHandler does, less the native free of the buffer.
        val handler = UniffiRustCallStatusErrorHandler { buf -> FfiConverterTypeCoreError.INSTANCE.read(buf.asByteBuffer()!!) }
        val thrown = assertThrows(CoreException.Service::class.java) { uniffiCheckCallStatus(handler, status) }
        // status_Mh2AYeg is a Short, so the mask reads it unsigned; 503 stays 503.
        assertEquals(503, thrown.status_Mh2AYeg.toInt() and 0xFFFF)
        assertEquals("busy", thrown.code)
        assertEquals(30u, thrown.retryAfterS_0hXNFcg)
    }

    @Test
    fun unknownTagsAreRejected() {
        assertThrows(RuntimeException::class.java) {
            // Tag 4 is the first big-endian Int, and the read must throw.
            FfiConverterTypeEndReason.INSTANCE.read(ByteBuffer.allocate(4).putInt(4).flip())
        }
        assertThrows(RuntimeException::class.java) {
            // A zero tag is refused as well.
            FfiConverterTypeCoreError.INSTANCE.read(ByteBuffer.allocate(4).putInt(0).flip())
        }
    }

    /** The core's listener hands every event of a burst on, in order, to a collector that is busy meanwhile. */
    @Test
    fun aBurstOfEventsReachesABusyCollectorWhole(): Unit = runBlocking {
        val busy = CompletableDeferred<Unit>()
        val subscribers = DispatcherPool.io.subscriptionCount.value
        // Every element waits on busy, so the collector stalls on the first event while all 300
        // are sent.
        val seen = async(Dispatchers.Default) { DispatcherPool.io.onEach { busy.await() }.take(300).map { it.seq }.toList() }
        DispatcherPool.io.subscriptionCount.first { it > subscribers }
        repeat(300) { DispatcherPool.onEvent_4PLdz1A(it.toLong(), CoreEvent.Locked("锁定")) }
        busy.complete(Unit)
        // A lost or merged event gives a shorter or gapped list, or a hang that the 10 s timeout
        // turns into a failure.
        assertEquals((0L until 300L).toList(), withTimeout(10_000) { seen.await() })
    }
}
