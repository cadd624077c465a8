/*
 * HTTP and WebSocket transport built on one shared OkHttp client. fetch wraps the reply, converts
 * the request and hands it to scheduleTimeout. scheduleTimeout creates the call, applies the
 * per-request timeout and starts a one-second watchdog on a shared single-thread executor. It then
 * enqueues the call with a callback that receives the watchdog future, the GET flag and the
 * request details. openSocket builds a request from the URL and headers and connects an OkHttp
 * WebSocket with the same client.
 */
package unnamed;

import app.belsalor.core.HttpHeader;
import app.belsalor.core.HttpReply;
import app.belsalor.core.HttpRequest;
import app.belsalor.core.Transport;
import app.belsalor.core.TransportException;
import app.belsalor.core.TransportFailure;
import app.belsalor.core.WebSocketEvents;
import app.belsalor.core.WebSocketHandle;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.ws.RealWebSocket;
import okio.Timeout;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PooledTransport implements Transport {
    /**
     * One static scheduler thread serves the watchdogs of every instance.
     */
    public static final ScheduledExecutorService watchdogExecutor = Executors.newSingleThreadScheduledExecutor(new TransportThreadFactory((byte) 0));
    public final OkHttpClient client;
    public final Lazy callFactory;

    public PooledTransport() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The client does not retry connection failures itself. A read timeout of 0 means no read
        // timeout, so reads are bounded only by the per-call timeout set in scheduleTimeout.
        clientBuilder.retryOnConnectionFailure(false);
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(0L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient baseClient = new OkHttpClient(clientBuilder);
        this.client = baseClient;
        this.callFactory = LazyKt.lazy(new DispatchTask(this, (byte) 1));
    }

    @Override
    public final void fetch(HttpRequest httpRequest, HttpReply httpReply) {
        ReplyAdapter replyAdapter = new ReplyAdapter(httpReply, (byte) 27);
        // A reply already cancelled fails at once with CANCELLED, and no request is built.
        if (replyAdapter.isCancelled()) {
            replyAdapter.fail(TransportFailure.CANCELLED, "cancelled before it was sent");
            return;
        }
        Request second;
        try {
            second = TransportUtils.toRequest(httpRequest);
        } catch (Exception e) {
            // Any conversion error becomes an OTHER failure on the reply instead of a thrown
            // exception.
            replyAdapter.fail(TransportFailure.OTHER, ExceptionMessages.describe(e));
            return;
        }
        // the timeout is an unsigned 32-bit value
        long readTimeoutMs = httpRequest.getTimeoutMs_pVg5ArA() & 0xFFFFFFFFL;
        // The flag passed on is 1 for GET and 0 for every other method.
        boolean equals = "GET".equals(second.method());
        scheduleTimeout(this.client, second, readTimeoutMs, replyAdapter, equals ? 1 : 0);
    }

    @Override
    public final WebSocketHandle openSocket(String str, List<HttpHeader> list, WebSocketEvents webSocketEvents) throws TransportException.Other {
        Request requestHolder1;
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(str);
            for (HttpHeader httpHeader : list) {
                String currentname = httpHeader.getName();
                String currentvalue = httpHeader.getValue();
                builder.addHeader(currentname, currentvalue);
            }
            requestHolder1 = new Request(builder);
        } catch (IllegalArgumentException e) {
            // A URL or header that Request.Builder rejects surfaces as TransportException.Other.
            throw new TransportException.Other(ExceptionMessages.describe(e));
        }
        SocketEventsListener listener = new SocketEventsListener(webSocketEvents, (byte) 26);
        OkHttpClient baseClient = this.client;
        // A ping interval of 0 disables pings; the compression threshold and close timeout come
        // from the client.
        RealWebSocket webSocket = new RealWebSocket(baseClient.getTaskRunner$okhttp(), requestHolder1, listener, new Random(), 0L, null, baseClient.minWebSocketMessageToCompress(), baseClient.webSocketCloseTimeout());
        webSocket.connect(baseClient);
        return new WebSocketAdapter(webSocket);
    }

    public final void scheduleTimeout(OkHttpClient client, Request request, long timeoutMs, ReplyAdapter replyAdapter, int i) {
        RealCall call;
        TimeUnit timeUnit;
        try {
            call = new RealCall(client, request, false);
            Timeout timeout = call.timeout();
            timeUnit = TimeUnit.MILLISECONDS;
            // A timeout of 0 leaves the call without an overall deadline; for example, 30000 gives
            // the whole call 30 seconds.
            timeout.timeout(timeoutMs, timeUnit);
        } catch (Exception e) {
            replyAdapter.fail(TransportFailure.OTHER, ExceptionMessages.describe(e));
            return;
        }
        WatchdogTask task = new WatchdogTask(call, replyAdapter, (byte) 24);
        // Because timeUnit is milliseconds here, the watchdog first runs after one second and then
        // runs one second after each run ends.
        ScheduledFuture scheduleWithFixedDelay = watchdogExecutor.scheduleWithFixedDelay(task, 1000, 1000, timeUnit);
        call.enqueue(new RetryingHttpCallback(scheduleWithFixedDelay, i, replyAdapter, this, request, timeoutMs));
    }
}
