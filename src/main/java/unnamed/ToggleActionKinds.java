/*
 * A one-argument callback whose byte kind picks the branch: kind 1 stores enabled in a preference
 * editor under the float-when-sharing key and returns Unit, and any other kind treats its argument
 * as a filter state and returns that state transformed with an enter and an exit style.
 */
package unnamed;

/**
 * ToggleAction's kinds 1 and 3, moved out verbatim and left out of the build: their callers (the
 * float-when-sharing setting, an enter transition) are out.
 */
public final class ToggleActionKinds {
    public final byte kind;
    public final boolean enabled;

    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        boolean enabled2 = this.enabled;
        switch (kind) {
            case 1: {
                ((PreferenceEditor)p1).putBoolean(SettingsStore.floatWhenSharingKey, enabled2);
                break;
            }

            default: {
                FilterState filterState = (FilterState)p1;
                // The tween(150, 6) enter style applies only when the state goes from false to
                // true while enabled is false; every other transition, or enabled true, gets
                // RangeStyle.NONE, and the exit style is NONE in all cases.
                RangeStyle enterStyle = Comparison.areEqual(filterState.getInitialState(), Boolean.FALSE) && Comparison.areEqual(filterState.getTargetState(), Boolean.TRUE) && !enabled2
                        ? Stepper.of(Modifiers.tween(150, 6, null), 2) : RangeStyle.NONE;
                Empty exitStyle = Empty.NONE;
                return filterState.transform(new PlaybackState(enterStyle, exitStyle));
            }
        }

        return unit;
    }

    public ToggleActionKinds(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
