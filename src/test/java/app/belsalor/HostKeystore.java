package app.belsalor;

import java.security.Security;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part before the application is created, for every test and for StartRunner (Robolectric runs this
 * plugin, named in META-INF/services, as it sets up each start): the phone's keystore, as the stand-in
 * stubs/android_keystore/AndroidKeyStore.
 */
public final class HostKeystore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // A provider installed for an earlier test in this JVM gives way.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStore());
    }
}
