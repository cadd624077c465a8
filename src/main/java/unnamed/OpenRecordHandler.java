package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import app.belsalor.core.AnswerSource;
import kotlin.jvm.functions.Function1;

/** A citation link in an answer: a click hands the cited source to the open handler. */
public final class OpenRecordHandler implements LinkInteractionListener {
    public final Function1 onOpen;
    public final AnswerSource source;

    public OpenRecordHandler(Function1 onOpen, AnswerSource source) {
        this.onOpen = onOpen;
        this.source = source;
    }

    @Override
    public void onClick(LinkAnnotation link) {
        onOpen.invoke(source);
    }
}
