package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks that add no property, by kind: 18 goes with semantics(mergeDescendants = true)
 * so a row is read as one item, 19 with clearAndSetSemantics so a separator is not read at all.
 */
public final class SemanticsConfigLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    public final byte kind;

    public SemanticsConfigLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver receiver) {
        return Unit.INSTANCE;
    }
}
