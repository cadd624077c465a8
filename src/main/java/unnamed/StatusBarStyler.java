/*
 * Makes the window draw edge to edge, then colors and styles its status and navigation bars from
 * two SystemBarStyle objects and two flags.
 */
package unnamed;

import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.view.View;
import android.view.Window;

public class StatusBarStyler {
    /**
     * Does nothing; subclasses can override it.
     */
    public void onWindowAttached(Window window) {}

    public void applyBarColors(SystemBarStyle statusBarColors, SystemBarStyle navBarColors,
                               Window window, View view,
                               boolean isStatusBarContrastEnforced,
                               boolean isNavigationBarContrastEnforced) {
        statusBarColors.getClass();
        navBarColors.getClass();
        window.getClass();
        view.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Each flag selects which of its style's two scrim colors fills the bar.
        window.setStatusBarColor(isStatusBarContrastEnforced
                ? statusBarColors.getScrim$activity_release(true) : statusBarColors.getScrim$activity_release(false));
        window.setNavigationBarColor(isNavigationBarContrastEnforced
                ? navBarColors.getScrim$activity_release(true) : navBarColors.getScrim$activity_release(false));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Light bar appearance is the inverse of the flag: a false flag requests dark icons, a
        // true one light icons.
        controller.setAppearanceLightStatusBars(!isStatusBarContrastEnforced);
        controller.setAppearanceLightNavigationBars(!isNavigationBarContrastEnforced);
    }
}
