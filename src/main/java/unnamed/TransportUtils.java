package unnamed;

import app.belsalor.core.HttpHeader;
import app.belsalor.core.HttpRequest;

import java.io.File;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

/** Turns the core's HttpRequest into an OkHttp request. */
public final class TransportUtils {
    private TransportUtils() {
    }

    /**
     * The body is the named file when there is one, else the bytes; a method that must have a body
     * (POST, PUT ...) gets an empty one when the core sends none. The core's Content-Type header
     * stands as given.
     */
    public static Request toRequest(HttpRequest request) {
        Request.Builder builder = new Request.Builder();
        builder.url(request.getUrl());
        for (HttpHeader header : request.getHeaders()) {
            builder.addHeader(header.getName(), header.getValue());
        }
        RequestBody body = null;
        if (request.getBodyFile() != null) {
            body = RequestBody.create(new File(request.getBodyFile()), null);
        } else if (request.getBody() != null) {
            body = RequestBody.create(request.getBody(), null);
        } else if (HttpMethod.requiresRequestBody(request.getMethod())) {
            body = RequestBody.create(new byte[0], null);
        }
        builder.method(request.getMethod(), body);
        return new Request(builder);
    }
}
