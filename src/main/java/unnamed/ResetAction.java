/*
 * Action handler that resets its target when run and returns the unit value; every mode value runs
 * the same reset.
 */
package unnamed;

public final class ResetAction implements ActionHandler {
    public final byte mode;
    public final ResetTarget target;

    public ResetAction(ResetTarget target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object run() {

        switch (mode) {
            case 0: {
            target.reset();
            return UnitValue.INSTANCE;
            }

            default: {
                target.reset();
                return UnitValue.INSTANCE;
            }
        }

    }

}
