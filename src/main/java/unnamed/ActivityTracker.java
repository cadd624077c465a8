/*
 * Counts the activities currently between onActivityStarted and onActivityStopped and mirrors that
 * count into app.overlayPermission. Every start sets it true, and each stop sets it true only
 * while the count stays above zero. The other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.belsalor.BelsalorApplication;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final BelsalorApplication app;
    public int startedCount;

    public ActivityTracker(BelsalorApplication app) {
        this.app = app;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.startedCount++;
        this.app.overlayPermission.setValue(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count is clamped at zero, so a stop without a matching start cannot drive it
        // negative.
        this.startedCount = Math.max(0, this.startedCount - 1);
        this.app.overlayPermission.setValue(this.startedCount > 0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
