package unnamed;

import app.belsalor.core.AiContent;
import kotlin.UInt;

/** What a line asks the AI: the line's seq, the content sent and the text it is about. */
public final class AiRequest {
    public final UInt seq;
    public final AiContent content;
    public final String text;

    public AiRequest(UInt seq, AiContent content, String text) {
        this.seq = seq;
        this.content = content;
        this.text = text;
    }
}
