/*
 * Single ActionHandler whose invoke yields a different default value for each defValue code, so
 * one class serves many lazily evaluated defaults. The codes cover random ids, new UI state
 * holders from UiHelpers.createState, a main-thread UI dispatcher, fixed constants and null, while
 * several codes name a local that has no provider and never return a value. Any code not listed,
 * including negative bytes, takes the default branch, which also reports a missing local.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

public final class DefaultValueProvider implements ActionHandler {
    public final byte defValue;

    public DefaultValueProvider(byte b) {
        this.defValue = b;
    }

    @Override
    public final Object invoke() {
        switch (this.defValue) {
            case 0:
                {
                    RandomSource source = RandomHolder.instance;
                    // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a result
                    // from 65536 up to Integer.MAX_VALUE, never below 65536.
                    return RandomHolder.instance.random().nextInt(2147418112) + 65536;
                }
            case 1:
                // Case 1 returns a new random UUID as a string, while case 8 returns the UUID
                // object itself.
                UUID randomUUID = UUID.randomUUID();
                return randomUUID.toString();
            case 2:
                // These branches never return a value: if noLocalProvided does not throw, throw
                // null raises NullPointerException.
                PlatformLocals.noLocalProvided("LocalConfiguration");
                throw null;
            case 3:
                PlatformLocals.noLocalProvided("LocalContext");
                throw null;
            case 4:
                PlatformLocals.noLocalProvided("LocalImageVectorCache");
                throw null;
            case 5:
                PlatformLocals.noLocalProvided("LocalResourceIdCache");
                throw null;
            case 6:
                PlatformLocals.noLocalProvided("LocalView");
                throw null;
            case 7:
                return "DEFAULT_TEST_TAG";
            case 8:
                return UUID.randomUUID();
            case 9:
                {
                    Object companion = UiDispatcher.companion;
                    Choreographer choreographer;
                    // On the main thread the choreographer is taken directly; elsewhere it is
                    // fetched by blocking on the main dispatcher, because
                    // Choreographer.getInstance belongs to the calling thread's looper.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                        choreographer = (Choreographer) LoadCallback.runBlocking(MainDispatcherHolder.dispatcher, new UiSuspendBlock(2, null, (byte) 0));
                    }
                    // Whichever thread calls, the handler is bound to the main looper, and the
                    // result combines the dispatcher with its own frameClock.
                    Handler handler = Comparison.createHandler(Looper.getMainLooper());
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                    return DocumentImporter.combine(dispatcher, dispatcher.frameClock);
                }
            case 10:
                // Cases 10 and 12 both start a state at false; every invoke creates a new holder,
                // so callers that need one shared state must keep the result.
                return UiHelpers.createState(Boolean.FALSE);
            case 11:
                InitialContent content = InitialContent.instance;
                return UiHelpers.createState(content);
            case 12:
                return UiHelpers.createState(Boolean.FALSE);
            case 13:
                AppScreen screen = AppScreen.Home;
                return UiHelpers.createState(screen);
            case 14:
                {
                    long changeLightness = AppHelpers2.toColorLong(1308617531);
                    return new SolidColorBrush(changeLightness);
                }
            case 15:
                // Cases 15, 20, 21, 22 and 26 all yield null.
                return null;
            case 16:
                return ColorSchemes.build(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 17:
                return Boolean.TRUE;
            case 18:
                return UnitValue.instance;
            case 19:
                return new LayoutNodeKey(2);
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                ModifierLocalKeys.noLocalProvided("LocalViewConfiguration");
                throw null;
            case 24:
                ModifierLocalKeys.noLocalProvided("LocalWindowInfo");
                throw null;
            case 25:
                return new DefaultLocalValue();
            case 26:
                return null;
            case 27:
                ModifierLocalKeys.noLocalProvided("LocalAutofillTree");
                throw null;
            case 28:
                ModifierLocalKeys.noLocalProvided("LocalAutofillManager");
                throw null;
            default:
                ModifierLocalKeys.noLocalProvided("LocalClipboardManager");
                throw null;
        }
    }
}
