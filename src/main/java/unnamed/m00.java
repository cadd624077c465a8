/*
 * A runtime exception carrying two mc2 values, a zb2, an op number and the cause. getMessage
 * drains the sequence that h92.i builds from an l00 bound to this exception into a list. It hands
 * that list and 50 to ix.z0, joins the result with newlines, and puts it under a header naming op
 * number m before lm3.B processes the text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class m00 extends RuntimeException {
    public final mc2 j;
    public final mc2 k;
    public final zb2 l;
    public final int m;

    public m00(mc2 pendingOps, mc2 completedOps, zb2 context, int opIndex, Exception cause) {
        super(cause);
        this.j = pendingOps;
        this.k = completedOps;
        this.l = context;
        this.m = opIndex;
    }

    @Override
    public final String getMessage() {
        tc3 iterator = h92.i(new l00(this, null));
        List ops;
        // An empty sequence maps to eq0.j and a single element goes through xi.M. An ArrayList is
        // built only when there are at least two elements.
        if (!iterator.hasNext()) {
            ops = eq0.j;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                ops = xi.M(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                ops = list;
            }
        }
        String opsString = ix.s0(ix.z0(50, ops), "\n", null, null, null, 62);
        return lm3.B("\n            |Failed to execute op number " + m + ":\n            |" + opsString + "\n            ");
    }
}
