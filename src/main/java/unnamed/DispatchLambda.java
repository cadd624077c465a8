/*
 * Routes one-argument callbacks by caseIndex. Each case casts first, second and the incoming
 * argument to the types it expects, forwards them to a two-argument function and returns
 * Unit.INSTANCE. An index without a case throws UnsupportedOperationException, so a new index
 * needs its own case here.
 */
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

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1 {
    /**
     * Selects the switch branch; first and second mean different things in each case.
     */
    public final byte caseIndex;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            default:
                throw new UnsupportedOperationException("kind moved to DispatchLambdaKinds");
            // Looks up the record whose id equals the incoming string in the handler's current
            // records list. The first match wins, and match stays null when nothing matches, so
            // onSelect may receive a null record.
            case 9: {
                Function2 onSelect = (Function2) this.first;
                RecordHandler handler = (RecordHandler) this.second;
                String id = (String) object;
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
            case 10: {
                ((Function2) this.first).invoke((RecordSummary) this.second, (Offset) object);
                return Unit.INSTANCE;
            }
            case 28: {
                Function2 action = (Function2) this.first;
                VocabExampleHolder entry = (VocabExampleHolder) this.second;
                Boolean checked = (Boolean) object;
                // Forwards the entry's item id with the new checked value.
                action.invoke(entry.item.getId(), checked);
                return Unit.INSTANCE;
            }
            // caseIndex 29: a word row's tap.
            case 29: {
                Function2 onOpen = (Function2) this.first;
                MutableState openRow = (MutableState) this.second;
                VocabExampleHolder entry = (VocabExampleHolder) object;
                VocabItem item = entry.item;
                // A row swiped open (a non-empty id) is closed instead of opening anything. An entry
                // with an empty record id opens nothing.
                if (((String) openRow.getValue()).length() > 0) {
                    openRow.setValue("");
                } else if (item.getRecordId().length() > 0) {
                    String recordId = item.getRecordId();
                    // The item's timestamp is sent along with its record id.
                    long atMs = item.getAtMs_s_VKNKU();
                    onOpen.invoke(recordId, atMs);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments arrive as first, then second, then the case index.
     */
    public DispatchLambda(Object object, Object object2, byte by) {
        this.caseIndex = by;
        this.first = object;
        this.second = object2;
    }
}
