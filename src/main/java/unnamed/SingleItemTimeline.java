package unnamed;

/**
 * Timeline with exactly one window and one period, both identified by UID.
 */
public final class SingleItemTimeline extends ViewState {
    public final long durationUs;
    public final boolean isDynamic;
    public final boolean isSeekable;
    public final LiveConfiguration liveConfiguration;
    public final MediaItemData mediaItem;
    // Shared uid of the single period and the single window
    public static final Object UID = new Object();

    public SingleItemTimeline(PlayerController playerController) {
        this.mediaItem = playerController.getMediaItem();
        playerController.prepareState();
        this.isDynamic = playerController.config.isDynamicContent();
        playerController.prepareState();
        this.isSeekable = playerController.config.isSeekableContent();
        // Live configuration is present only when the controller reports live content.
        this.liveConfiguration = playerController.isLive() ? LiveConfiguration.DEFAULT : null;
        this.durationUs = StringConstants.msToUs(playerController.getDurationMs());
    }

    @Override // unnamed.ViewState
    public int getIndexOfPeriod(Object obj) {
        // Only UID maps to period 0. Any other object, including null, gives -1.
        return UID.equals(obj) ? 0 : -1;
    }

    @Override // unnamed.ViewState
    public StateStore getPeriod(int i, StateStore stateStore, boolean z) {
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        // The index is ignored. Every index fills the same period, which starts at 0 and has no
        // ads.
        stateStore.set(UID, UID, 0, this.durationUs, 0L, adPlaybackState, false);
        return stateStore;
    }

    @Override // unnamed.ViewState
    public int getPeriodCount() {
        return 1;
    }

    @Override // unnamed.ViewState
    public Object getUidOfPeriod(int i) {
        return UID;
    }

    @Override // unnamed.ViewState
    public SessionStore getWindow(int i, SessionStore sessionStore, long j) {
        sessionStore.set(UID, this.mediaItem, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isDynamic, this.isSeekable, this.liveConfiguration, 0L, this.durationUs, 0, 0, 0L);
        // The window always reports non-dynamic, whatever isDynamic was passed to set above.
        sessionStore.isDynamic = false;
        return sessionStore;
    }

    @Override // unnamed.ViewState
    public int getWindowCount() {
        return 1;
    }
}
