/*
 * Session states, each with a display label; only PAUSED, INTERRUPTED and ACT set text, and the
 * others default to empty.
 */
package unnamed;

public enum SessionState {
    CONNECTING(),
    LIVE(),
    PAUSED("已暂停"),
    RESUMING(),
    SAVING(),
    SAVED(),
    INTERRUPTED("已中断"),
    ACT("需处理"),
    PLAIN();

    public final String label;

    SessionState() {
        this("");
    }

    SessionState(String str) {
        this.label = str;
    }
}
