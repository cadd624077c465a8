/*
 * Runs PooledTransport against a local JDK HTTP server. In one test, a POST's method, header and
 * body come back through an echoing handler. In the other, a GET whose first connection is closed
 * without an answer must succeed on a second attempt. Results are gathered by Reply, a subclass of
 * the core's HttpReply that completes a future with either the HttpResponse or the failure tag and
 * detail, and each test waits on that future with a timeout.
 */
package unnamed

import android.app.Application
import app.belsalor.core.HttpHeader
import app.belsalor.core.HttpReply
import app.belsalor.core.HttpRequest
import app.belsalor.core.HttpResponse
import app.belsalor.core.NoHandle
import app.belsalor.core.TransportFailure
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The core's HTTP requests go out through PooledTransport and come back through its HttpReply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PooledTransportTest {
    /** An HttpReply without a native object: keeps what the transport hands it. */
    private class Reply : HttpReply(NoHandle.INSTANCE) {
        /**
         * Completed by whichever callback the transport makes; a failure holds a Pair, so the
         * tests' cast to HttpResponse throws rather than passes.
         */
        val result = CompletableFuture<Any>()
        override fun done(response: HttpResponse) { result.complete(response) }
        override fun failed(tag: TransportFailure, detail: String) { result.complete(tag to detail) }
        /**
         * Always false, so the transport never sees the request as cancelled.
         */
        override fun isCancelled() = false
    }

    @Test
    fun fetchSendsTheRequestAndDeliversTheResponse() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Echoes the request: header X-Seen holds the method and the X-Token value, the status is
        // 201, and the body comes back reversed, so "abc" sent as a POST with token t1 returns
        // "POST t1" and "cba".
        server.createContext("/echo") { exchange ->
            val body = exchange.requestBody.readBytes()
            exchange.responseHeaders.add("X-Seen", exchange.requestMethod + " " + exchange.requestHeaders.getFirst("X-Token"))
            exchange.sendResponseHeaders(201, body.size.toLong())
            exchange.responseBody.use { it.write(body.reversedArray()) }
        }
        server.start()
        try {
            val reply = Reply()
            val url = "http://127.0.0.1:${server.address.port}/echo"
            PooledTransport().fetch(
                HttpRequest("POST", url, listOf(HttpHeader("X-Token", "t1")), "abc".toByteArray(), null, 5_000u),
                reply,
            )
            val response = reply.result.get(10, TimeUnit.SECONDS) as HttpResponse
            assertEquals(201, response.status.toInt())
            // Header names are matched ignoring case.
            assertEquals("POST t1", response.headers.first { it.name.equals("X-Seen", true) }.value)
            assertEquals("cba", String(response.body))
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    /** A GET whose connection drops before an answer is sent once more, through the retry client (DispatchTask kind 1). */
    @Test
    fun aGetWhoseConnectionDropsIsSentOnceMore() {
        // Counts handler calls: the first closes the exchange without sending headers, which drops
        // the connection; the second answers 200 with a two-byte body.
        val attempts = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/once") { exchange ->
            if (attempts.incrementAndGet() == 1) {
                exchange.close()
            } else {
                exchange.sendResponseHeaders(200, 2)
                exchange.responseBody.use { it.write("ok".toByteArray()) }
            }
        }
        server.start()
        try {
            val reply = Reply()
            PooledTransport().fetch(HttpRequest("GET", "http://127.0.0.1:${server.address.port}/once", emptyList(), null, null, 5_000u), reply)
            val response = reply.result.get(10, TimeUnit.SECONDS) as HttpResponse
            assertEquals(200, response.status.toInt())
            // Exactly two calls: one dropped and one retried, no more.
            assertEquals(2, attempts.get())
        } finally {
            server.stop(0)
        }
    }
}
