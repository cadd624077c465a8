package unnamed;

import java.util.Objects;

/**
 * Wraps timeline e so that one period uid reads as PLACEHOLDER and one window uid reads as nv3.o.
 */
public final class ReplacedIdTimeline extends i11 {
    public static final Object PLACEHOLDER = new Object();
    public final Object replacedWindowId;
    public final Object replacedPeriodId;

    public ReplacedIdTimeline(ov3 timeline, Object windowId, Object periodId) {
        super(timeline);
        this.replacedWindowId = windowId;
        this.replacedPeriodId = periodId;
    }

    @Override
    public final int b(Object obj) {
        // The placeholder id stands for the replaced period id
        if (PLACEHOLDER == obj) {
            Object replacement = this.replacedPeriodId;
            if (replacement != null) {
                obj = replacement;
            }
        }
        return this.e.b(obj);
    }

    @Override
    public final lv3 f(int index, lv3 period, boolean withIds) {
        this.e.f(index, period, withIds);
        // The uid is replaced only when withIds is set; otherwise period.b is left as e filled it.
        if (Objects.equals(period.b, this.replacedPeriodId) && withIds) {
            period.b = PLACEHOLDER;
        }
        return period;
    }

    @Override
    public final Object l(int index) {
        Object uidOfPeriod = this.e.l(index);
        // Matches f, so a uid read here round-trips through b.
        return Objects.equals(uidOfPeriod, this.replacedPeriodId) ? PLACEHOLDER : uidOfPeriod;
    }

    @Override
    public final nv3 m(int index, nv3 window, long projection) {
        this.e.m(index, window, projection);
        if (Objects.equals(window.a, this.replacedWindowId)) {
            window.a = nv3.o;
        }
        return window;
    }
}
