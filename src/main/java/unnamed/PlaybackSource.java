/*
 * Wraps a SourceConfig and exposes a ReplacedTimeline in place of its timeline. Until
 * onTimelineChanged first runs, that timeline is a placeholder or the source's initial timeline.
 * Period keys are translated between ReplacedTimeline.PLACEHOLDER and the recorded real period id.
 * A period created before the real timeline is kept as pendingPeriod and starts preparation; when
 * the timeline arrives, its position is recomputed and its id updated. The window and period
 * fields are scratch objects that timeline lookups fill and reuse.
 */
package unnamed;

import android.util.Pair;

public final class PlaybackSource extends BaseSource {
    public final boolean isAtomic;
    public final SessionStore window;
    public final StateStore period;
    public ReplacedTimeline timeline;
    /**
     * timelineSet is true once any timeline exists, including one from the constructor, and reset
     * leaves it alone. hasRealTimeline marks that onTimelineChanged has run since the last reset.
     */
    public boolean timelineSet;
    public boolean hasRealTimeline;
    public boolean prepared;
    public PlaybackPeriod pendingPeriod;

    public PlaybackSource(SourceConfig mediaSource, boolean isAtomic) {
        super(mediaSource);
        // Atomic handling needs both the request and mediaSource.canBeAtomic. An atomic source
        // defers preparation to createPeriod.
        this.isAtomic = isAtomic && mediaSource.canBeAtomic();
        this.window = new SessionStore();
        this.period = new StateStore();

        ViewState timeline = mediaSource.getTimeline();
        if (timeline != null) {
            this.timeline = new ReplacedTimeline(timeline, null, null);
            this.timelineSet = true;
        } else {
            MediaItemData mediaItem = mediaSource.getMediaItem();
            this.timeline = new ReplacedTimeline(new PlaceholderTimeline(mediaItem), SessionStore.EMPTY_WINDOW, ReplacedTimeline.PLACEHOLDER);
        }
    }

    @Override
    public void onPrepare() {
        if (!this.isAtomic) {
            this.prepared = true;
            prepareSourceInternal();
        }
    }

    @Override
    public PlaybackPeriod createPeriod(ItemPosition id, LazyLayoutSpec allocator, long startPositionUs) {
        final PlaybackPeriod period = new PlaybackPeriod(id, allocator, startPositionUs);
        z72.o(period.source == null);
        period.source = this.mediaSource;
        if (this.hasRealTimeline) {
            Object periodId = id.key;
            // With a real timeline, the PLACEHOLDER key is mapped to the stored real period id.
            if (this.timeline.replacedPeriodId != null && periodId.equals(ReplacedTimeline.PLACEHOLDER)) {
                periodId = this.timeline.replacedPeriodId;
            }

            period.setId(id.withKey(periodId));
        } else {
            // Before the real timeline arrives, only the most recently created period is kept, to
            // be positioned and renamed in onTimelineChanged.
            this.pendingPeriod = period;
            if (!this.prepared) {
                this.prepared = true;
                prepareSourceInternal();
            }
        }
        return period;
    }

    /**
     * Requires pendingPeriod to be non-null. Returns false when its key is not in the timeline;
     * otherwise it stores the position. A position at or past a known duration is pulled back to
     * duration - 1: duration 5,000,000 and position 6,000,000 give 4,999,999. A duration of
     * -9223372036854775807 disables the clamp.
     */
    public boolean updatePeriodPosition(long positionUs) {
        PlaybackPeriod period = this.pendingPeriod;
        int periodIndex = this.timeline.getIndexOfPeriod(period.id.key);
        if (periodIndex == -1) {
            return false;
        }

        this.timeline.getPeriod(periodIndex, this.period, false);
        long periodDurationUs = this.period.durationUs;
        if (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs) {
            positionUs = Math.max(0L, periodDurationUs - 1);
        }
        period.position = positionUs;

        return true;
    }

    @Override
    public boolean canHandle(MediaItemData mediaItem) {
        return mediaSource.canHandle(mediaItem);
    }

    @Override
    public void releasePeriod(TextLayoutInfo untypedPeriod) {
        PlaybackPeriod period = (PlaybackPeriod) untypedPeriod;
        if (period.mediaPeriod != null) {
            period.source.releasePeriod(period.mediaPeriod);
        }

        // Forgets the pending period once released, so later timeline updates do not reposition
        // it.
        if (untypedPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public void reset() {
        this.hasRealTimeline = false;
        this.prepared = false;
        super.reset();
    }

    @Override
    public void updateMediaItem(MediaItemData mediaItem) {
        if (this.timelineSet) {
            ViewState timeline = this.timeline.wrapped;
            // Rewrapping the inner timeline of an existing WrappedTimeline keeps wrappers from
            // nesting on repeated updates, and the replaced ids are kept.
            if (timeline instanceof WrappedTimeline) {
                timeline = new WrappedTimeline(((WrappedTimeline) timeline).wrapped, mediaItem);
            } else {
                timeline = new WrappedTimeline(timeline, mediaItem);
            }

            this.timeline = new ReplacedTimeline(timeline, this.timeline.replacedWindowId, this.timeline.replacedPeriodId);
        } else {
            this.timeline = new ReplacedTimeline(new PlaceholderTimeline(mediaItem), SessionStore.EMPTY_WINDOW, ReplacedTimeline.PLACEHOLDER);
        }

        this.mediaSource.updateMediaItem(mediaItem);
    }

    @Override
    public ItemPosition adjustPosition(ItemPosition position) {
        Object periodId = position.key;
        Object replacedPeriodId = this.timeline.replacedPeriodId;
        // Reverse of the createPeriod mapping: the recorded real period id becomes PLACEHOLDER
        // again.
        if (replacedPeriodId != null && replacedPeriodId.equals(periodId)) {
            periodId = ReplacedTimeline.PLACEHOLDER;
        }
        return position.withKey(periodId);
    }

    @Override
    public void onTimelineChanged(ViewState timeline) {
        ItemPosition newPosition = null;
        if (this.hasRealTimeline) {
            ReplacedTimeline currentTimeline = this.timeline;
            this.timeline = new ReplacedTimeline(timeline, currentTimeline.replacedWindowId, currentTimeline.replacedPeriodId);

            if (this.pendingPeriod != null) {
                updatePeriodPosition(this.pendingPeriod.position);
            }
        } else if (timeline.isEmpty()) {
            // An empty timeline keeps the earlier ids if a timeline was already set; otherwise it
            // gets the placeholder window and period ids.
            if (this.timelineSet) {
                ReplacedTimeline currentTimeline = this.timeline;
                this.timeline = new ReplacedTimeline(timeline, currentTimeline.replacedWindowId, currentTimeline.replacedPeriodId);
            } else {
                this.timeline = new ReplacedTimeline(timeline, SessionStore.EMPTY_WINDOW, ReplacedTimeline.PLACEHOLDER);
            }

        } else {
            SessionStore window = this.window;
            timeline.getWindow(0, window);

            long windowPositionUs = window.defaultPositionUs;
            Object windowId = window.uid;

            PlaybackPeriod period = this.pendingPeriod;
            long oldPeriodPositionUs = windowPositionUs;

            if (period != null) {
                // The pending period's old position is its start plus its period's offset in the
                // window. It is looked up in the old timeline, which this.timeline still holds
                // here.
                long periodStartUs = period.startUs;
                this.timeline.getPeriodByUid(period.id.key, this.period);
                oldPeriodPositionUs = periodStartUs + this.period.positionInWindowUs;
                this.timeline.getWindow(0, window, 0L);

                // A period still at the old window's default position follows the new window's
                // default position instead.
                if (oldPeriodPositionUs == window.defaultPositionUs) {
                    oldPeriodPositionUs = windowPositionUs;
                }
            }

            Pair periodPositionData = timeline.getPeriodPosition(window, this.period, 0, oldPeriodPositionUs);
            Object periodId = periodPositionData.first;
            long newPeriodPositionUs = (long) periodPositionData.second;

            if (this.timelineSet) {
                ReplacedTimeline currentTimeline = this.timeline;
                this.timeline = new ReplacedTimeline(timeline, currentTimeline.replacedWindowId, currentTimeline.replacedPeriodId);
            } else {
                // Only when no timeline was set before are the new window uid and the resolved
                // period id recorded as the replaced ids.
                this.timeline = new ReplacedTimeline(timeline, windowId, periodId);
            }

            period = this.pendingPeriod;
            if (period != null && updatePeriodPosition(newPeriodPositionUs)) {
                ItemPosition oldPos = period.id;
                Object periodId2 = oldPos.key;
                if (this.timeline.replacedPeriodId != null && periodId2.equals(ReplacedTimeline.PLACEHOLDER)) {
                    periodId2 = this.timeline.replacedPeriodId;
                }

                newPosition = oldPos.withKey(periodId2);
            }
        }

        // Both flags are set in every case, and the refreshed timeline is published before the
        // pending period gets its new id.
        this.timelineSet = true;
        this.hasRealTimeline = true;
        this.refreshSourceInfo(this.timeline);

        if (newPosition != null) {
            PlaybackPeriod period = this.pendingPeriod;

            period.setId(newPosition);
        }
    }
}
