package unnamed;

import app.belsalor.core.HttpHeader;
import app.belsalor.core.HttpReply;
import app.belsalor.core.HttpResponse;
import app.belsalor.core.TransportFailure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

public final class RetryingHttpCallback implements TransportCallback {
    public final ScheduledFuture timeoutFuture;
    public final int retriesLeft;
    public final ReplyCallback callback;
    public final PooledTransport retryScheduler;
    public final RequestHolder request;
    public final long delayMillis;

    public RetryingHttpCallback(ScheduledFuture timeoutFuture, int retriesLeft, ReplyCallback callback, PooledTransport retryScheduler, RequestHolder request, long delayMillis) {
        this.timeoutFuture = timeoutFuture;
        this.retriesLeft = retriesLeft;
        this.callback = callback;
        this.retryScheduler = retryScheduler;
        this.request = request;
        this.delayMillis = delayMillis;
    }

    @Override // unnamed.TransportCallback
    public final void onResponse(HttpCall call, RawResponse rawResponse) {
        // Cancel the timeout first. Passing false leaves an already running timeout task
        // uninterrupted.
        this.timeoutFuture.cancel(false);
        HttpResponse httpResponse;
        try {
            try {
                int code = rawResponse.code;
                // The status is narrowed to short. HTTP codes fit, but values above 32767 would
                // wrap negative.
                short statusCode = (short) code;
                HeaderList headers = rawResponse.headers;
                // The list is presized to the header count, or 10 when no size is known.
                int collectionSizeOrDefault = CollectionUtil.collectionSizeOrDefault(headers, 10);
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                Iterator iterator = headers.iterator();
                while (true) {
                    HeaderIterator headerIterator = (HeaderIterator) iterator;
                    if (!headerIterator.hasNext()) {
                        break;
                    }
                    BlockLangPair blockLangPair = (BlockLangPair) headerIterator.next();
                    arrayList.add(new HttpHeader((String) blockLangPair.name, (String) blockLangPair.value));
                }
                httpResponse = new HttpResponse(statusCode, arrayList, rawResponse.body.bytes(), null);
            } catch (Throwable failure) {
                // closes the response while keeping the original failure
                CloseableUtils.closeFinally(rawResponse, failure);
                throw failure;
            }
            // The response is closed only after the body bytes have been read.
            rawResponse.close();
        } catch (IOException e) {
            // Read failures go to fail, and done is never called for this response.
            this.callback.fail(ExceptionMessages.classify(e, call.origin), ExceptionMessages.describe(e));
            return;
        }
        // Exceptions thrown by done are swallowed so they never reach the transport.
        Object obj = this.callback.reply;
        try {
            ((HttpReply) obj).done(httpResponse);
        } catch (Throwable ignored) {
        }
    }

    @Override // unnamed.TransportCallback
    public final void onFailure(HttpCall call, IOException iOException) {
        this.timeoutFuture.cancel(false);
        int retries = this.retriesLeft;
        TransportFailure classify = ExceptionMessages.classify(iOException, call.origin);
        // Only offline and other failures are retried, and only while retries remain. Every other
        // failure class fails at once.
        if (retries > 0 && (classify == TransportFailure.OFFLINE || classify == TransportFailure.OTHER)) {
            ReplyCallback replyCallback = this.callback;
            // A canceled request is not retried and falls through to fail.
            if (!replyCallback.isCanceled()) {
                PooledTransport pooledTransport = this.retryScheduler;
                // Reschedules with the same delay and one fewer retry, so retriesLeft 3 allows at
                // most 4 attempts.
                pooledTransport.scheduleTimeout((CallFactory) pooledTransport.callFactory.getValue(), this.request, this.delayMillis, replyCallback, retries - 1);
                return;
            }
        }
        this.callback.fail(classify, ExceptionMessages.describe(iOException));
    }
}
