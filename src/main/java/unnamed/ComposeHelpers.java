/*
 * Shared Compose helpers for an optional LayoutDirection effect. rememberLayoutDirection checks
 * once whether the device qualifies and returns null if it does not. Otherwise it remembers a
 * LayoutDirection built from the current DrawContext. applyDirection wraps a modifier with that
 * direction, or returns the modifier unchanged when given null. scrollWithDirection fills
 * defaulted arguments from a bit mask before passing a ModifierFactory to
 * UtilityHelpers.withScrollState.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public abstract class ComposeHelpers
{
	public static final RendererHolder primaryRenderer = new RendererHolder(new ActionFactory((byte)16), (byte)0);
	public static final RendererHolder secondaryRenderer = new RendererHolder(new ActionFactory((byte)17), (byte)0);
	public static final float smallSize = 40.7f;

	public static final Modifier applyDirection(final Modifier modifier, final LayoutDirection direction) {
		modifier.getClass();
		// The non-null case wraps twice: first with DirectionLambda kind 0 through
		// Comparison.wrap, then with kind 1 through Modifiers.wrap.
		if (direction == null) {
			return modifier;
		}
		return Modifiers.wrap(Comparison.wrap(modifier, new DirectionLambda(direction, (byte)0)), new DirectionLambda(direction, (byte)1));
	}

	/**
	 * n is a defaults mask. Bit 0x2 replaces action with ActionFactory kind 18, and bit 0x4 sets b
	 * to false, which is otherwise true; for example, n = 6 gives the factory action and b =
	 * false. action must be non-null when bit 0x2 is clear, because getClass throws on null.
	 */
	public static Modifier scrollWithDirection(Modifier modifier, LayoutDirection direction, ActionHandler action, int n) {
		if ((n & 0x2) != 0x0) {
			action = new ActionFactory((byte)18);
		}
		boolean b;
		if ((n & 0x4) == 0x0) {
			b = true;
		}
		else {
			b = false;
		}
		modifier.getClass();
		action.getClass();
		return UtilityHelpers.withScrollState(modifier, new ModifierFactory(direction, action, b));
	}

	public static final LayoutDirection rememberLayoutDirection(Composer composer) {
		composer.X(1292752489);
		final Context context = (Context)composer.j(LocalContext.local);
		context.getClass();
		// The answer is stored in the static DeviceInfo.highPerformance, so the system service
		// queries run only until a value has been cached.
		Boolean cached = DeviceInfo.highPerformance;
		boolean capable;
		if (cached != null) {
			capable = cached;
		} else {
			// Only API 31+ devices that are not low-RAM and have at least 3.3 GB of memory qualify
			if (Build.VERSION.SDK_INT >= 31) {
				ActivityManager activityManager = context.getSystemService(ActivityManager.class);
				if (activityManager == null || activityManager.isLowRamDevice()) {
					capable = false;
				} else {
					final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
					activityManager.getMemoryInfo(memoryInfo);
					if (memoryInfo.totalMem >= 3300000000L) {
						capable = true;
					} else {
						capable = false;
					}
				}
			} else {
				capable = false;
			}
			DeviceInfo.highPerformance = capable;
		}

		// A device that does not qualify gets null, which applyDirection then treats as a request
		// to leave its modifier unchanged.
		if (!capable) {
			composer.p(false);
			return null;
		}
		final DrawContext drawContext = DrawContextHolder.rememberDrawContext(composer);
		boolean b = composer.f(drawContext);
		Object remembered = composer.L();
		// A new LayoutDirection is built around drawContext only when composer.f returns true or
		// the slot read with composer.L still holds ComposerCompanion.EMPTY; otherwise the stored
		// instance is returned again.
		if (b || remembered == ComposerCompanion.EMPTY) {
			remembered = new LayoutDirection(drawContext);
			composer.g0(remembered);
		}
		final LayoutDirection layoutDirection = (LayoutDirection)remembered;
		composer.p(false);
		return layoutDirection;
	}
}
