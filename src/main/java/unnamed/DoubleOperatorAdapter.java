/*
 * Adapts a FunctionRef into a DoubleUnaryOperator: it boxes the input, applies the operator as a
 * ScaleMapper and unboxes the Number it returns.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator {

    public final FunctionRef operator;
    public final byte mode;

    public DoubleOperatorAdapter(FunctionRef operator, byte mode) {
        this.mode = mode;
        this.operator = operator;
    }

    @Override
    public final double applyAsDouble(double value) {
        double d;

        // Every mode takes the same path; an operator that is not a ScaleMapper fails here with
        // ClassCastException.
        switch (mode) {
            case 0:
                d = ((Number) ((ScaleMapper)operator).apply(value)).doubleValue();

                return d;
        
            default: {
                d = ((Number) ((ScaleMapper)operator).apply(value)).doubleValue();

                return d;
            }
        }
    }

}
