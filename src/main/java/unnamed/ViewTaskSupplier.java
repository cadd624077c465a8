/*
 * Runs one host-view task chosen by the kind byte. Kind 1 registers the host for system property
 * change notifications, and kind 2 reads the enabled state. Kind 3 turns the configuration's
 * locales into an AppLocale list. Any kind above 3 handles pending hover and then runs the layout
 * action. The reflective lookups and the change callback live in static HostView fields, so all
 * hosts in the process share them. Kinds other than 2 and 3 return Unit.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewTaskSupplier implements ActionHandler {
    public final HostView host;
    public final byte kind;

    public ViewTaskSupplier(HostView view, byte b) {
        this.kind = b;
        this.host = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte i = this.kind;
        HostView hostView = this.host;
        switch (i) {
            case 0: {
                ViewGroup rootGroup = hostView.rootGroup;
                if (rootGroup != null) {
                    int childCount = rootGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        rootGroup.getChildAt(i2);
                    }
                }
                return unit;
            }
            case 1: {
                // Nothing is registered on API level 28 or below, or while the host is detached.
                if (Build.VERSION.SDK_INT > 28 && hostView.isAttachedToWindow()) {
                    // Registers one callback for system property changes per process.
                    if (HostView.changeCallback == null) {
                        HostCallback callback = HostView.changeCallback = new HostCallback((byte) 0);
                        // The current VM policy is saved before reflection relaxes it to LAX. It
                        // is restored afterwards even when reflection throws, because the catch
                        // swallows every Throwable.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            // The SystemProperties class and its addChangeCallback method are each
                            // looked up once and cached statically. If a lookup throws,
                            // changeCallback is still set, so a later call does not try again.
                            if (HostView.systemPropertiesClass == null) {
                                HostView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = HostView.addChangeCallbackMethod;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class propertiesClass = HostView.systemPropertiesClass;
                                if (propertiesClass != null) {
                                    method = propertiesClass.getDeclaredMethod("addChangeCallback", Runnable.class);
                                } else {
                                    method = null;
                                }
                                HostView.addChangeCallbackMethod = method;
                            }
                            if (method != null) {
                                method.invoke(null, callback);
                            }
                        } catch (Throwable e) {}
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    ViewCollection attachedViews = HostView.attachedViews;
                    // The host is added under the collection's monitor on every qualifying call,
                    // including calls made after the callback is already registered.
                    synchronized (attachedViews) {
                        attachedViews.add(hostView);
                    }
                }
                return unit;
            }
            case 2:
                return (Boolean) hostView.enabledState.getValue();
            case 3: {
                LocaleList locales = hostView.getConfiguration().getLocales();
                LocaleSettings fromLocaleList = new LocaleSettings(new PlatformLocales(locales));
                // An empty configuration locale list is replaced by the default list.
                if (locales.isEmpty()) {
                    fromLocaleList = new LocaleSettings(new PlatformLocales(LocaleList.getDefault()));
                }
                LocaleList localeList = fromLocaleList.holder.localeList;
                int size = localeList.size();
                ArrayList list = new ArrayList<>(size);
                for (int i2 = 0; i2 < size; i2++) {
                    // Locales are wrapped in list order, and requireNonNull throws if any index
                    // returns null.
                    list.add(new AppLocale(Objects.requireNonNull(localeList.get(i2))));
                }
                return new LocaleSettingsList(list);
            }
            default: {
                MotionEvent lastMotionEvent = hostView.lastMotionEvent;
                if (lastMotionEvent != null) {
                    // Masks 7, 8 and 9 are MotionEvent hover move, scroll and hover enter. Only
                    // with no buttons pressed does this stamp lastHoverTime and post
                    // hoverRunnable.
                    boolean contains = Layout2.listOf(new Integer[]{9, 7, 8}).contains(lastMotionEvent.getActionMasked());
                    MotionEvent currentEvent = hostView.lastMotionEvent;
                    boolean noButtons = currentEvent != null && currentEvent.getButtonState() == 0;
                    if (contains && noButtons) {
                        hostView.lastHoverTime = SystemClock.uptimeMillis();
                        hostView.post(hostView.hoverRunnable);
                    }
                }
                // The layout action runs whether or not any hover handling happened.
                hostView.layoutAction.invoke();
                return unit;
            }
        }
    }
}
