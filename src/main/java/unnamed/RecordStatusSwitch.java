package unnamed;

import app.belsalor.core.RecordStatus;

/**
 * Maps RecordStatus ordinals to SwitchingLambda kind 2's case numbers: 1 REFINING (captions come
 * after the refinement), 2 FILLING (the filling note); the others map to 0, the default text.
 */
public abstract class RecordStatusSwitch {
    public static final int[] $SwitchMap$app$belsalor$core$RecordStatus;

    static {
        int[] is = new int[RecordStatus.values().length];
        is[RecordStatus.REFINING.ordinal()] = 1;
        is[RecordStatus.FILLING.ordinal()] = 2;
        $SwitchMap$app$belsalor$core$RecordStatus = is;
    }
}
