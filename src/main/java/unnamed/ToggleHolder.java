/*
 * Passes the context and initial active flag to ToggleBase and adds no behaviour of its own.
 */
package unnamed;

public final class ToggleHolder extends ToggleBase implements Toggleable {
    public ToggleHolder(ToggleContext context, boolean active) {
        super(context, active);
    }
}
