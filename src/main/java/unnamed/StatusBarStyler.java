package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Applies status and navigation bar colors and icon appearance to a window.
 */
public class StatusBarStyler {
    /**
     * Empty hook; subclasses may override it.
     */
    public void onWindowAttached(Window window) {}

    public void applyBarColors(BarColors statusBarColors, BarColors navBarColors,
                               Window window, View view,
                               boolean isStatusBarContrastEnforced,
                               boolean isNavigationBarContrastEnforced) {
        statusBarColors.getClass();
        navBarColors.getClass();
        window.getClass();
        view.getClass();
        // Decor fitting is turned off before the colors are set, so the content can draw behind
        // the bars.
        WindowDecor.disableDecorFitting(window);
        window.setStatusBarColor(isStatusBarContrastEnforced
                ? statusBarColors.altColor : statusBarColors.normalColor);
        window.setNavigationBarColor(isNavigationBarContrastEnforced
                ? navBarColors.altColor : navBarColors.normalColor);
        // The controller is chosen by API level: 35 and up, 30 to 34, and older.
        BarStyleController controller = Build.VERSION.SDK_INT >= 35
                ? new ApiLevel35Controller(window)
                : (Build.VERSION.SDK_INT >= 30
                ? new ApiLevel30Controller(window)
                : new LegacyController(window));
        // Enforced contrast uses the alternate color and turns off light bars, so the icons draw
        // light.
        controller.setLightStatusBars(!isStatusBarContrastEnforced);
        controller.setLightNavigationBars(!isNavigationBarContrastEnforced);
    }
}
