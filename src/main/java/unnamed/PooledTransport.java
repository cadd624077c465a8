package unnamed;

import app.belsalor.core.HttpHeader;
import app.belsalor.core.HttpReply;
import app.belsalor.core.HttpRequest;
import app.belsalor.core.Transport;
import app.belsalor.core.TransportException;
import app.belsalor.core.TransportFailure;
import app.belsalor.core.WebSocketEvents;
import app.belsalor.core.WebSocketHandle;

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
     * Shared by every instance, so all watchdog tasks run one after another on a single thread.
     */
    public static final ScheduledExecutorService watchdogExecutor = Executors.newSingleThreadScheduledExecutor(new TransportThreadFactory((byte) 0));
    public final mh2 client;
    public final zo3 callFactory;

    public PooledTransport() {
        lh2 clientBuilder = new lh2();
        clientBuilder.f = false;
        clientBuilder.w = tc4.b(15L);
        clientBuilder.x = tc4.b(0L);
        clientBuilder.y = tc4.b(60L);
        mh2 baseClient = new mh2(clientBuilder);
        this.client = baseClient;
        this.callFactory = new zo3(new DispatchTask(this, (byte) 1));
    }

    @Override
    public final void fetch(HttpRequest httpRequest, HttpReply httpReply) {
        ReplyAdapter replyAdapter = new ReplyAdapter(httpReply, (byte) 27);
        // A reply already cancelled fails at once and no request is built or sent.
        if (replyAdapter.isCancelled()) {
            replyAdapter.fail(TransportFailure.CANCELLED, "cancelled before it was sent");
            return;
        }
        oh second;
        try {
            second = TransportUtils.toRequest(httpRequest);
        } catch (Exception e) {
            replyAdapter.fail(TransportFailure.OTHER, TransportUtils.describe(e));
            return;
        }
        // the timeout is an unsigned 32-bit value
        long readTimeoutMs = httpRequest.getTimeoutMs_pVg5ArA() & 0xFFFFFFFFL;
        // The GET flag reaches scheduleTimeout as 1 or 0 and is handed on to RetryingCallback.
        boolean equals = "GET".equals((String) second.g);
        scheduleTimeout(this.client, second, readTimeoutMs, replyAdapter, equals ? 1 : 0);
    }

    @Override
    public final WebSocketHandle openSocket(String str, List<HttpHeader> list, WebSocketEvents webSocketEvents) throws TransportException.Other {
        oh requestHolder1;
        try {
            dl builder = new dl((byte) 7);
            builder.w(str);
            for (HttpHeader httpHeader : list) {
                String currentname = httpHeader.getName();
                String currentvalue = httpHeader.getValue();
                a71 headers = (a71) builder.l;
                ud3.p(currentname);
                ud3.q(currentvalue, currentname);
                ud3.e(headers, currentname, currentvalue);
            }
            requestHolder1 = new oh(builder);
        } catch (IllegalArgumentException e) {
            throw new TransportException.Other(TransportUtils.describe(e));
        }
        SocketEventsListener listener = new SocketEventsListener(webSocketEvents, (byte) 26);
        mh2 baseClient = this.client;
        vx2 webSocket = new vx2(baseClient.B, requestHolder1, listener, new Random(), 0L, baseClient.z, baseClient.y);
        // A caller-supplied extensions header fails the socket with a ProtocolException, but a
        // handle is still returned.
        if (((b71) requestHolder1.c).a("Sec-WebSocket-Extensions") != null) {
            ProtocolException protocolException = new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'");
            vx2.c(webSocket, protocolException, 6);
        } else {
            lh2 socketBuilder = baseClient.a();
            TimeZone timeZone = tc4.a;
            socketBuilder.e = new e74();
            ArrayList protocols = new ArrayList(vx2.x);
            // Each protocol check below returns null instead of a handle when the list copied from
            // vx2.x is unacceptable.
            if (!protocols.contains(hv2.H2_PRIOR_KNOWLEDGE) && !protocols.contains(hv2.HTTP_1_1)) {
                e74.a("protocols must contain h2_prior_knowledge or http/1.1: ", protocols);
                return null;
            }
            if (protocols.contains(hv2.H2_PRIOR_KNOWLEDGE) && protocols.size() > 1) {
                e74.a("protocols containing h2_prior_knowledge cannot use other protocols: ", protocols);
                return null;
            }
            if (protocols.contains(hv2.HTTP_1_0)) {
                e74.a("protocols must not contain http/1.0: ", protocols);
                return null;
            }
            if (protocols.contains(null)) {
                a2.j("protocols must not contain null");
                return null;
            }
            // SPDY_3 is dropped before the list is stored on the builder.
            protocols.remove(hv2.SPDY_3);
            // B is cleared only when the new protocol list differs from the builder's current one.
            if (!protocols.equals(socketBuilder.s)) {
                socketBuilder.B = null;
            }
            socketBuilder.s = Collections.unmodifiableList(protocols);
            mh2 socketClient = new mh2(socketBuilder);
            dl upgradeBuilder = requestHolder1.e();
            // Upgrade headers go on a copy of the request, after the check on the caller's own
            // headers.
            upgradeBuilder.q("Upgrade", "websocket");
            upgradeBuilder.q("Connection", "Upgrade");
            upgradeBuilder.q("Sec-WebSocket-Key", webSocket.g);
            upgradeBuilder.q("Sec-WebSocket-Version", "13");
            upgradeBuilder.q("Sec-WebSocket-Extensions", "permessage-deflate");
            oh upgradeRequest = new oh(upgradeBuilder);
            mx2 upgradeCall = new mx2(socketClient, upgradeRequest, true);
            // The call is stored on the socket before the callback is registered.
            webSocket.h = upgradeCall;
            upgradeCall.d(new b42(webSocket, upgradeRequest));
        }
        return new SocketHandleAdapter(webSocket);
    }

    /**
     * Builds the call with timeoutMs as its timeout, then starts a watchdog that runs every second
     * and hands its future to the callback.
     */
    public final void scheduleTimeout(mh2 client, oh request, long timeoutMs, ReplyAdapter replyAdapter, int i) {
        mx2 call;
        TimeUnit timeUnit;
        try {
            call = new mx2(client, request, false);
            rv3 timeout = call.o;
            timeUnit = TimeUnit.MILLISECONDS;
            timeout.g(timeoutMs, timeUnit);
        } catch (Exception e) {
            replyAdapter.fail(TransportFailure.OTHER, TransportUtils.describe(e));
            return;
        }
        WatchdogTask task = new WatchdogTask(call, replyAdapter, (byte) 24);
        // The first run comes 1000 ms after scheduling, then every 1000 ms after each run
        // finishes.
        ScheduledFuture scheduleWithFixedDelay = watchdogExecutor.scheduleWithFixedDelay(task, 1000, 1000, timeUnit);
        call.d(new RetryingCallback(scheduleWithFixedDelay, i, replyAdapter, this, request, timeoutMs));
    }
}
