/*
 * Holds the parts of a notification action: icon, title, pending intent, extras, remote inputs and
 * whether authentication is required. The full constructor resolves a resource id from the icon,
 * trims the title and stores the rest as given. The three-argument constructor supplies an empty
 * Bundle, no remote inputs and no authentication requirement.
 */
package unnamed;

import android.graphics.drawable.Icon;
import androidx.core.app.RemoteInput;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    public final boolean allowGeneratedReplies = true;
    public final PendingIntent actionIntent;
    public final boolean authenticationRequired;
    public IconCompat icon;
    public int iconResId;
    public boolean isContextual;
    public final Bundle extras;
    public final RemoteInput[] remoteInputs;
    public final CharSequence title;

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent) {
        this(iconCompat, charSequence, pendingIntent, new Bundle(), null, false);
    }

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInput[] remoteInputArr, boolean requiresAuth) {
        this.isContextual = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.mType;
            // A type of -1 is resolved from the platform Icon, directly on API 28 and above and
            // through reflection on getType below it. Any reflection failure is logged and leaves
            // the type at -1, so no resource id is taken.
            if (type == -1) {
                Object iconObject = iconCompat.toIcon();
                if (Build.VERSION.SDK_INT >= 28) {
                    type = ((Icon) iconObject).getType();
                } else {
                    try {
                        type = (Integer) iconObject.getClass().getMethod("getType", null).invoke(iconObject, null);
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        type = -1;
                    } catch (InvocationTargetException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        type = -1;
                    } catch (NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        type = -1;
                    }
                }
            }
            // 类型 2 为资源图标
            if (type == 2) {
                // Only resource icons give iconResId a value; for every other type it stays 0.
                this.iconResId = iconCompat.getResId();
            }
        }
        // The title is cut to 5120 characters, as NotificationCompat.Builder.limitCharSequenceLength does.
        this.title = charSequence != null && charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputArr;
        // isContextual is set to true both before and after the other fields, and
        // allowGeneratedReplies is fixed at true, so neither depends on the arguments.
        this.isContextual = true;
        this.authenticationRequired = requiresAuth;
    }
}
