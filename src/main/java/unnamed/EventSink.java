/*
 * Callback contract that receives coded events with a serializable payload and a separate finish
 * signal.
 */
package unnamed;

import java.io.Serializable;

public interface EventSink {
    void onEvent(int code, Serializable payload);

    void onFinish();
}
