/*
 * Stand-in for the phone's screen capture, part 1 (Robolectric has none): MediaProjectionManager hands a
 * MediaProjection for a granted consent, as the system does for the result its consent screen returns. The
 * projection's system side, IMediaProjection, does nothing and says yes to what it is asked (the consent was
 * given). A refused consent gets no projection, as on the phone. Built as test code; robolectric.properties
 * installs it for every test and for StartRunner.
 */
package app.belsalor;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import java.lang.reflect.Proxy;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaProjectionManager.class)
public class ShadowMediaProjectionManager {
    @Implementation
    protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
        if (resultCode != Activity.RESULT_OK || resultData == null) return null;
        IMediaProjection granted = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == int.class ? Integer.valueOf(0) : null);
        return new MediaProjection(RuntimeEnvironment.getApplication(), granted);
    }
}
