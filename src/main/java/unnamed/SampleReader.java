/*
 * Holds four untyped collaborators that its two methods cast to different types. process treats
 * them as an input converter, a path tracker, a hit-result list and a hit-test target. setIndex
 * treats sink and recorder as counters and buffer as a page window. An instance must therefore
 * hold the right types for whichever method it is used with.
 */
package unnamed;

public final class SampleReader {
    public Object source;
    public Object recorder;
    public Object buffer;
    public Object sink;
    public boolean running;

    /**
     * A re-entrant call made while a dispatch is running returns 0 at once. The running flag is
     * cleared in finally, even when conversion or dispatch throws.
     */
    public final int process(RawInputEvent rawEvent, PositionMapper positionMapper, boolean inBounds) {
        PathTracker tracker = (PathTracker) this.recorder;
        HitResultList hits = (HitResultList) this.buffer;
        if (this.running) {
            return 0;
        }
        boolean dispatched;
        boolean anyMovement;
        boolean anyChanged;
        try {
            this.running = true;
            SourceCache event = ((Converter) this.source).convert(rawEvent, positionMapper);
            ChangeList changes = (ChangeList) event.changes;
            int count = changes.size();
            boolean noneDown;
            int i = 0;
            // noneDown ends up true only if no change is pressed now and none was pressed before.
            while (true) {
                if (i >= count) {
                    noneDown = true;
                    break;
                }
                WindowUpdate change = (WindowUpdate) changes.valueAt(i);
                if (change.down || change.wasDown) {
                    noneDown = false;
                    break;
                }
                i++;
            }
            int count2 = changes.size();
            int i2 = 0;
            while (i2 < count2) {
                WindowUpdate change2 = (WindowUpdate) changes.valueAt(i2);
                // Hit testing runs for every change when nothing is pressed, and otherwise only
                // for changes that just went down. Each non-empty hit list is recorded as a path
                // for that change's id, then cleared for reuse.
                if (noneDown || ComposeNodeSetter.changedToDown(change2)) {
                    ((LayoutNodeKey) this.sink).hitTest(change2.position, hits, change2.type, true);
                    if (!hits.items.isEmpty()) {
                        tracker.addPath(change2.id, hits, ComposeNodeSetter.changedToDown(change2));
                        hits.clear();
                    }
                }
                i2++;
            }
            int i4 = 0;
            if (!tracker.dispatch(event, inBounds)) {
                dispatched = false;
            } else {
                dispatched = true;
            }
            int count3 = changes.size();
            int i5 = 0;
            while (true) {
                if (i5 >= count3) {
                    anyMovement = false;
                    break;
                }
                WindowUpdate change3 = (WindowUpdate) changes.valueAt(i5);
                if ( SummaryEvent.same(ComposeNodeSetter.positionChange(change3, true), 0L) || !change3.hasChange()) {
                    i5++;
                } else {
                    anyMovement = true;
                    break;
                }
            }
            int count4 = changes.size();
            while (true) {
                if (i4 >= count4) {
                    anyChanged = false;
                    break;
                }
                if (((WindowUpdate) changes.valueAt(i4)).hasChange()) {
                    anyChanged = true;
                    break;
                }
                i4++;
            }
            // Result bits: 1 if the tracker dispatched, 2 if some change has a nonzero position
            // change and hasChange, 4 if any change hasChange. For example, a dispatched move
            // gives 7.
            return (anyChanged ? 4 : 0) | (dispatched ? 1 : 0) | (anyMovement ? 2 : 0);
        } finally {
            this.running = false;
        }
    }

    public final void setIndex(int index, int debugId) {
        // Converting the int to float keeps its sign, so this check rejects only negative indices.
        if (!(((float) index) >= 0.0f)) {
            Checks.fail("Index should be non-negative (" + index + ")");
        }
        ((CounterHolder) this.sink).set(index);
        PageWindow window = (PageWindow) this.buffer;
        if (index != window.current) {
            window.current = index;
            // The window refreshes only when the index moves, and it snaps to blocks of 30. Index
            // 75 snaps to 60 and gives a range from 0 to 190; index 250 snaps to 240 and gives 140
            // to 370.
            int i = index / 30 * 30;
            IndexRange range = DimensionUtilsKt.rangeOf(Math.max(i - 100, 0), i + 130);
            window.visibleRange.setValue(range);
        }
        ((CounterHolder) this.recorder).set(debugId);
    }
}
