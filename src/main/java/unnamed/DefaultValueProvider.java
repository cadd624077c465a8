/*
 * Single ActionHandler whose invoke yields a different default value for each defValue code, so
 * one class serves many lazily evaluated defaults. The codes cover random ids, new UI state
 * holders from UiHelpers.createState, a main-thread UI dispatcher, fixed constants and null, while
 * several codes name a local that has no provider and never return a value. Any code not listed,
 * including negative bytes, takes the default branch, which also reports a missing local.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final byte defValue;

    public DefaultValueProvider(byte b) {
        this.defValue = b;
    }

    @Override
    public final Object invoke() {
        switch (this.defValue) {
            case 1:
                // Case 1 returns a new random UUID as a string, while case 8 returns the UUID
                // object itself.
                UUID randomUUID = UUID.randomUUID();
                return randomUUID.toString();
            case 7:
                return "DEFAULT_TEST_TAG";
            case 8:
                return UUID.randomUUID();
            case 13:
                AppScreen screen = AppScreen.Home;
                return SnapshotStateKt.mutableStateOf(screen, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                // Cases 15, 20, 21, 22 and 26 all yield null.
                return null;
            case 17:
                return Boolean.TRUE;
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                return null;
            case 26:
                return null;
            // Kinds 0, 2-6, 9-12, 14, 16, 18, 19, 23-25, 27, 28 and the default (every other code) stand in
            // DefaultValueProviderKinds.java, out of the build.
            default:
                throw new UnsupportedOperationException("DefaultValueProvider kind " + defValue);
        }
    }
}
