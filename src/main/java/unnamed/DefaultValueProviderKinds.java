package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * DefaultValueProvider's codes 0, 2-6, 9-12, 14, 16, 18, 19, 23-25, 27, 28 and its default branch,
 * moved out verbatim and left out of the build: they are over R8 names no built file holds
 * (RandomHolder, PlatformLocals, ModifierLocalKeys, UiDispatcher, UiHelpers.createState,
 * InitialContent, ColorSchemes, LayoutNodeKey, DefaultLocalValue ...), and nothing built asks for them.
 */
public final class DefaultValueProviderKinds {
    public final byte defValue;

    public DefaultValueProviderKinds(byte b) {
        this.defValue = b;
    }

    public final Object invoke() {
        switch (this.defValue) {
            case 0:
                {
                    RandomSource source = RandomHolder.instance;
                    // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a result
                    // from 65536 up to Integer.MAX_VALUE, never below 65536.
                    return RandomHolder.instance.random().nextInt(2147418112) + 65536;
                }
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
            case 14:
                {
                    long changeLightness = AppHelpers2.toColorLong(1308617531);
                    return new SolidColorBrush(changeLightness);
                }
            case 16:
                return ColorSchemes.build(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 18:
                return UnitValue.instance;
            case 19:
                return new LayoutNodeKey(2);
            case 23:
                ModifierLocalKeys.noLocalProvided("LocalViewConfiguration");
                throw null;
            case 24:
                ModifierLocalKeys.noLocalProvided("LocalWindowInfo");
                throw null;
            case 25:
                return new DefaultLocalValue();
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
