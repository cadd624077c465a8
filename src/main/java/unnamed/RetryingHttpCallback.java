/*
 * OkHttp callback for one request attempt: it converts a response into the app's HttpResponse and
 * hands it to the reply, or on transport failure either schedules another attempt or reports a
 * classified failure. Both paths first cancel the attempt's timeout future. Each retry is a new
 * callback with retriesLeft one lower.
 */
package unnamed;

import app.belsalor.core.HttpHeader;
import app.belsalor.core.HttpReply;
import app.belsalor.core.HttpResponse;
import app.belsalor.core.TransportFailure;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

public final class RetryingHttpCallback implements Callback {
    public final ScheduledFuture timeoutFuture;
    public final int retriesLeft;
    public final ReplyAdapter callback;
    public final PooledTransport retryScheduler;
    public final Request request;
    public final long delayMillis;

    /**
     * retriesLeft is how many more attempts may follow this one, and delayMillis is passed again
     * to each retry.
     */
    public RetryingHttpCallback(ScheduledFuture timeoutFuture, int retriesLeft, ReplyAdapter callback, PooledTransport retryScheduler, Request request, long delayMillis) {
        this.timeoutFuture = timeoutFuture;
        this.retriesLeft = retriesLeft;
        this.callback = callback;
        this.retryScheduler = retryScheduler;
        this.request = request;
        this.delayMillis = delayMillis;
    }

    @Override // unnamed.TransportCallback
    public final void onResponse(Call call, Response rawResponse) {
        // false cancels the pending timeout without interrupting it if it is already running.
        this.timeoutFuture.cancel(false);
        HttpResponse httpResponse;
        try {
            try {
                int code = rawResponse.code();
                // HTTP status codes are three digits, so they fit in a short.
                short statusCode = (short) code;
                Headers headers = rawResponse.headers();
                // The list is sized from the header count when it is known and from 10 otherwise.
                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(headers, 10);
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                Iterator iterator = headers.iterator();
                while (true) {
                    Iterator headerIterator = (Iterator) iterator;
                    if (!headerIterator.hasNext()) {
                        break;
                    }
                    Pair blockLangPair = (Pair) headerIterator.next();
                    arrayList.add(new HttpHeader((String) blockLangPair.getFirst(), (String) blockLangPair.getSecond()));
                }
                // The whole body is read into memory before the response is closed.
                httpResponse = new HttpResponse(statusCode, arrayList, rawResponse.body().bytes(), null);
            } catch (Throwable failure) {
                // closes the response while keeping the original failure
                CloseableKt.closeFinally(rawResponse, failure);
                // On failure closeFinally closes the response, keeping any close error attached to
                // the original failure, and the failure is rethrown; an IOException is then caught
                // below.
                throw failure;
            }
            rawResponse.close();
        } catch (IOException e) {
            // A read failure is reported with a type from classify, which also learns whether the
            // call was cancelled.
            this.callback.fail(ExceptionMessages.classify(e, call.isCanceled()), ExceptionMessages.describe(e));
            return;
        }
        // Anything done throws is caught and dropped, so it never reaches OkHttp's callback
        // thread.
        Object obj = this.callback.reply;
        try {
            ((HttpReply) obj).done(httpResponse);
        } catch (Throwable ignored) {
        }
    }

    @Override // unnamed.TransportCallback
    public final void onFailure(Call call, IOException iOException) {
        this.timeoutFuture.cancel(false);
        int retries = this.retriesLeft;
        TransportFailure classify = ExceptionMessages.classify(iOException, call.isCanceled());
        // Only OFFLINE or OTHER failures with attempts left are retried; with retriesLeft 2 the
        // next attempts run with 1 and then 0, and a later failure is reported.
        if (retries > 0 && (classify == TransportFailure.OFFLINE || classify == TransportFailure.OTHER)) {
            ReplyAdapter replyCallback = this.callback;
            if (!replyCallback.isCancelled()) {
                PooledTransport pooledTransport = this.retryScheduler;
                // The retry uses the client from callFactory, the same request and delay, and the
                // same reply adapter.
                pooledTransport.scheduleTimeout((OkHttpClient) pooledTransport.callFactory.getValue(), this.request, this.delayMillis, replyCallback, retries - 1);
                return;
            }
        }
        // Any other failure, or a cancelled adapter, ends the request here.
        this.callback.fail(classify, ExceptionMessages.describe(iOException));
    }
}
