package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The defaults of TextStyles2's composition locals, for a screen composed where the root provides
 * none: kind 9 is the message sink, which drops the message; kind 10 (emphasisStyle, which no
 * screen in the tree reads) has no value.
 */
public final class StyleLambda implements Function0 {
    public final byte kind;

    public StyleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 9) {
            Function1 dropped = message -> Unit.INSTANCE;
            return dropped;
        }
        return null;
    }
}
