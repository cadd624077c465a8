package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Builds, on first use, the client that retries go through: the transport's client with a pool
 * that keeps no idle connection, so a retry never reuses the connection that just failed.
 */
public final class RetryClientFactory implements Function0<OkHttpClient> {
    public final OkHttpClient client;

    public RetryClientFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectionPool(new ConnectionPool(0, 1L, TimeUnit.SECONDS));
        return new OkHttpClient(builder);
    }
}
