package unnamed;

import app.belsalor.core.Core;
import app.belsalor.core.UniffiRustFutureContinuationCallback;
import kotlin.jvm.functions.Function3;

// Composable lambdas and Rust future poll callbacks, selected by kind.
public final class ComposableLambdaFactory implements Function3 {
    /**
     * Selects the branch in d(): 0 to 20 emit composable content, and 21 to 28 poll named Core
     * futures. Any other value polls pollCheckCaptionTime.
     */
    public final byte kind;

    public ComposableLambdaFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object x, Object x2, Object x3) {
        byte kind = this.kind;
        switch (kind) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
            case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20:
                // The composable kinds stand in ComposableLambdaFactoryKinds.java, out of the build.
                throw new UnsupportedOperationException("ComposableLambdaFactory kind " + kind);
            case 21:
                // Kinds from 21 on bypass the composer. A non-null argument of the wrong type
                // makes these casts throw ClassCastException.
                return Core.pollDeleteDocument((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 22:
                return Core.pollEmailStart((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 23:
                return Core.pollRefreshRecords((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 24:
                return Core.pollAskDocument((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 25:
                return Core.pollFuture((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 26:
                return Core.pollUndoProofread((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 27:
                return Core.pollBillingSwitches((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            case 28:
                return Core.pollRefreshDevices((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
            // Catches every kind not listed, including negative ones, so a new kind needs its own
            // case above this one.
            default:
                return Core.pollCheckCaptionTime((Long) x, (UniffiRustFutureContinuationCallback) x2, (Long) x3);
        }
    }
}
