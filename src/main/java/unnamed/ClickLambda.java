package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks merged under one name. Kind 24: the ask panel's send button, whose icon has no
 * description of its own, is named 发送. Kinds 21, 22 and 23: the ask sheet's callbacks left out by its
 * caller (a seek, an opened source, a record's follow-up questions), which do nothing.
 */
public final class ClickLambda implements Function1 {
    public final byte kind;

    public ClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 21 || kind == 22 || kind == 23) {
            return Unit.INSTANCE;
        }
        if (kind != 24) {
            throw new UnsupportedOperationException("ClickLambda kind " + kind);
        }
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, "\u53d1\u9001");
        return Unit.INSTANCE;
    }
}
