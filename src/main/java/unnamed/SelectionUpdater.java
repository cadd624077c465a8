/*
 * Updates a line selection, held as an IntRange in the holder's MutableState, when the line at
 * this.index is chosen. Out-of-range indices and lines that MathUtils.isSelectable rejects are
 * ignored. Depending on where the tap falls relative to the current range, it starts, extends,
 * narrows or clears the selection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.IntRange;

public final class SelectionUpdater implements SelectionListener {
    public final ViewModelHolder source;
    public final int index;

    public SelectionUpdater(final ViewModelHolder source, final int index) {
        super();
        this.source = source;
        this.index = index;
    }

    @Override
    public final void select(final Object lazyListState) {
        lazyListState.getClass();
        final ViewModelHolder source = this.source;
        final List partition = source.getLines();
        final MutableState state = source.selection;
        final int index = this.index;
        if (index >= 0 && index < partition.size()) {
            final String text = (String) partition.get(index);
            if (MathUtils.isSelectable(text)) {
                final IntRange nextInjectableScope = (IntRange) state.getValue();
                // With no current selection, the tapped line becomes a one-line range.
                if (nextInjectableScope == null) {
                    final IntRange songRange = new IntRange(index, index);
                    state.setValue(songRange);
                    return;
                }
                final int lastSelected = nextInjectableScope.getFirst();
                final int lastSelected2 = nextInjectableScope.getLast();
                // the range grows only when no selectable line lies in between
                boolean extendForward = false;
                if (index > lastSelected2) {
                    extendForward = true;
                    final Iterator iterator = partition.subList(lastSelected2 + 1, index).iterator();
                    while (iterator.hasNext()) {
                        if (MathUtils.isSelectable((String) iterator.next())) {
                            extendForward = false;
                            break;
                        }
                    }
                }
                IntRange skipped;
                if (extendForward && index - lastSelected < 16) {
                    skipped = new IntRange(lastSelected, index);
                } else {
                    boolean extendBackward = false;
                    if (index < lastSelected) {
                        extendBackward = true;
                        final Iterator iterator = partition.subList(index + 1, lastSelected).iterator();
                        while (iterator.hasNext()) {
                            if (MathUtils.isSelectable((String) iterator.next())) {
                                extendBackward = false;
                                break;
                            }
                        }
                    }
                    if (extendBackward && lastSelected2 - index < 16) {
                        skipped = new IntRange(index, lastSelected2);
                    } else {
                        // Otherwise, tapping the only selected line clears the selection. Any
                        // other tap resets the selection to that line alone, including a tap
                        // inside a wider range: 4 within 3..5 gives 4..4.
                        skipped = lastSelected == index && lastSelected2 == index ? null : new IntRange(index, index);
                    }
                }
                state.setValue(skipped);
            }
        }
    }
}
