package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import app.belsalor.core.NotesTodo;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.VocabItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callback whose behaviour is chosen by caseIndex. first and second carry the
 * captured values for that branch, and the argument of a is the per-call input.
 */
public final class DispatchLambda implements Function1 {
    public final byte caseIndex;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            default:
                throw new UnsupportedOperationException("kind moved to DispatchLambdaKinds");
            case 9: {
                Function2 onSelect = (Function2) this.first;
                RecordHandler handler = (RecordHandler) this.second;
                String id = (String) object;
                // If no record has this id, onSelect still runs, with a null match.
                Object match = null;
                Iterator iterator = ((List) handler.records.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (Intrinsics.areEqual(((RecordSummary) candidate).getId(), id)) {
                        match = candidate;
                        break;
                    }
                }
                onSelect.invoke(id, match);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The byte selects the branch in a; values without their own case fall to the default.
     */
    public DispatchLambda(Object object, Object object2, byte by) {
        this.caseIndex = by;
        this.first = object;
        this.second = object2;
    }
}
