/*
 * Wraps a media3 Timeline so that one chosen period uid reaches callers as PLACEHOLDER and one
 * chosen window uid as Window.SINGLE_WINDOW_UID. getPeriod and getUidOfPeriod swap the real period
 * uid out, and getIndexOfPeriod maps PLACEHOLDER back. A period uid read from this timeline
 * therefore finds the same index in the wrapped one.
 */
package unnamed;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

import java.util.Objects;

public final class ReplacedIdTimeline extends ForwardingTimeline {
    public static final Object PLACEHOLDER = new Object();
    public final Object replacedWindowId;
    public final Object replacedPeriodId;

    public ReplacedIdTimeline(Timeline timeline, Object windowId, Object periodId) {
        super(timeline);
        this.replacedWindowId = windowId;
        this.replacedPeriodId = periodId;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // The placeholder id stands for the replaced period id
        if (PLACEHOLDER == obj) {
            Object replacement = this.replacedPeriodId;
            // With no replaced period id, PLACEHOLDER is passed unchanged to the wrapped timeline.
            if (replacement != null) {
                obj = replacement;
            }
        }
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final Timeline.Period getPeriod(int index, Timeline.Period period, boolean withIds) {
        this.timeline.getPeriod(index, period, withIds);
        // The uid is swapped only when ids were requested; without them, period.uid stays as the
        // wrapped timeline filled it.
        if (Objects.equals(period.uid, this.replacedPeriodId) && withIds) {
            period.uid = PLACEHOLDER;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        Object uidOfPeriod = this.timeline.getUidOfPeriod(index);
        return Objects.equals(uidOfPeriod, this.replacedPeriodId) ? PLACEHOLDER : uidOfPeriod;
    }

    @Override
    public final Timeline.Window getWindow(int index, Timeline.Window window, long projection) {
        this.timeline.getWindow(index, window, projection);
        if (Objects.equals(window.uid, this.replacedWindowId)) {
            window.uid = Timeline.Window.SINGLE_WINDOW_UID;
        }
        return window;
    }
}
