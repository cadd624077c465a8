/*
 * Holds the inputs for one choice entry and, when invoked with a composer, passes them all to
 * AppHelpers2.renderChoice and returns the unit value. The second argument must be a non-null
 * Integer, but its value is not used; the change flags come from ChangeFlags.update instead.
 */
package unnamed;

public final class ChoiceDescriptor implements BinaryFunction {
    public final ChoiceIcon descriptor;
    public final String name;
    public final String label;
    public final Boolean enabled;
    public final ActionHandler handler;
    public final byte flags;

    public ChoiceDescriptor(ChoiceIcon descriptor, String name, String label, Boolean enabled, ActionHandler handler, int colorArg, int flags) {
        this.descriptor = descriptor;
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.handler = handler;
        // The cast to byte keeps only the low 8 bits, so 200 is stored as -56.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) changed).getClass();
        int changed2 = ChangeFlags.update(433);
        AppHelpers2.renderChoice(this.descriptor, this.name, this.label, this.enabled, this.handler, composer2, changed2, this.flags);
        return UnitValue.VALUE;
    }
}
