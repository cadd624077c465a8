package unnamed;

import java.util.Map;

/** The lines' AI requests under way, by line seq. */
public final class AiRequestStore {
    public final Map<?, ?> requests;

    public AiRequestStore(Map<?, ?> requests) {
        this.requests = requests;
    }
}
