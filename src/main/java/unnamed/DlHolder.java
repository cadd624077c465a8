/*
 * Mutable holder for one OkHttp request builder, which starts as null.
 */
package unnamed;
import okhttp3.Request;

public final class DlHolder {
    public Request.Builder value;
}
