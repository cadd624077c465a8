package unnamed;

/**
 * ActionDialogLambda's kinds 5 (RecordingUi.RecapCard) and 8 (fy1.b), moved here verbatim so that
 * the rest of it compiles. Left out of the build: RecordingUi is missing and fy1 is an R8 name with no
 * file. Whoever brings one in moves it back into ActionDialogLambda's switch.
 */
final class ActionDialogLambdaKinds {
    public final ActionHandler callback;

    ActionDialogLambdaKinds(ActionHandler callback) {
        this.callback = callback;
    }

    Object kinds(byte kind, Composer composer, Object changedObject, Unit done) {
        switch(kind) {
            case 5: {
                ((Integer)changedObject).getClass();
                RecordingUi.RecapCard(this.callback, composer, ChangedFlagsKt.updateChangedFlags(1));
                return done;
            }
            case 8: {
                ((Integer)changedObject).getClass();
                fy1.b(this.callback, composer, ChangedFlagsKt.updateChangedFlags(1));
                return done;
            }
        }
        return done;
    }
}
