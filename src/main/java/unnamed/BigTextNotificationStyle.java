/*
 * NotificationCompat style that, when applied, attaches a platform BigTextStyle to the accessor's
 * builder, showing bigText with no big content title.
 */
package unnamed;
import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

import android.app.Notification;

public final class BigTextNotificationStyle extends NotificationCompat.Style {
    public CharSequence bigText;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor spec) {
        new Notification.BigTextStyle(((Notification.Builder)spec.getBuilder())).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getClassName() {
        // Reports the androidx BigTextStyle class name as this style's name.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
