package unnamed;

/**
 * One-argument action chosen by kind. Each branch casts p1 to a different type, so the argument
 * must match the kind.
 */
public final class ToggleAction implements Transform2 {
    public final byte kind;
    public final boolean enabled;

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        boolean enabled2 = this.enabled;
        switch (kind) {
            case 0: {
                ((VolumeTarget)p1).setLevel(enabled2 ? 1.0F : 0.5F);
                break;
            }

            case 1: {
                ((PreferenceEditor)p1).putBoolean(SettingsStore.floatWhenSharingKey, enabled2);
                break;
            }

            case 2: {
                // The description depends on enabled.
                PlayerHelper.setDescription(((PlayerState)p1), enabled2 ? "\u6682\u505c" : "\u64ad\u653e");
                break;
            }

            default: {
                FilterState filterState = (FilterState)p1;
                // An enter style is used only when the state goes from false to true while enabled
                // is false. Otherwise NONE is used.
                RangeStyle enterStyle = Comparison.areEqual(filterState.getInitialState(), Boolean.FALSE) && Comparison.areEqual(filterState.getTargetState(), Boolean.TRUE) && !enabled2
                        ? Stepper.of(Modifiers.tween(150, 6, null), 2) : RangeStyle.NONE;
                Empty exitStyle = Empty.NONE;
                // Unlike the other branches, this one returns the transform result instead of
                // Unit.
                return filterState.transform(new PlaybackState(enterStyle, exitStyle));
            }
        }

        return unit;
    }

    public ToggleAction(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
