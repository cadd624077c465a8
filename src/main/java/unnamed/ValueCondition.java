/*
 * Checks a ScrollOffsets pair on each evaluate call and returns a Boolean chosen by mode.
 */
package unnamed;

public final class ValueCondition implements ActionHandler {
    public final byte mode;
    public final ScrollOffsets operand;

    public ValueCondition(ScrollOffsets operand, byte mode) {
        this.mode = mode;
        this.operand = operand;
    }

    @Override
    public final Object evaluate() {
        boolean result = false;
        byte mode = this.mode;
        ScrollOffsets operand = this.operand;
        // Mode 0 is true while offset is below maxOffset; every other mode is true while offset is
        // above zero. Offset 0 and max 100 give true and false.
        switch (mode) {
            case 0:
                if (operand.offset.getFloatValue() < operand.maxOffset.getFloatValue()) {
                    result = true;
                }
                return result;
            default:
                if (operand.offset.getFloatValue() > 0.0f) {
                    result = true;
                }
                return result;
        }
    }
}
