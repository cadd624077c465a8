/*
 * Reads density and window bounds from a WindowManager's current window metrics. computeMetrics
 * uses the context's own WindowManager for a UI context and the application context's otherwise,
 * and it reads the current metrics twice: once for bounds and once for density. Two instances are
 * created at class load.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements DensityProvider, WindowMetricsSource {
    public static final WindowMetricsProvider appContextInstance;
    public static final WindowMetricsProvider uiContextInstance;

    static {
        uiContextInstance = new WindowMetricsProvider();
        appContextInstance = new WindowMetricsProvider();
    }

    @Override
    public float getDensity(Context context) {
        // Reads density from the current window metrics of the context's WindowManager.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetricsInfo computeMetrics(Context context, DensityProvider densityProvider) {
        WindowManager wm = context.isUiContext() ? context.getSystemService(WindowManager.class) : context.getApplicationContext().getSystemService(WindowManager.class);
        return new WindowMetricsInfo(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), wm.getCurrentWindowMetrics().getDensity());
    }
}
