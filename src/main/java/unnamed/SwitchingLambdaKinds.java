/*
 * Routes each id to a small body behind one static entry point, and each body casts data, first,
 * second and third to the types its case needs. Cases 3, 6, 8, 11 and 15 forward to a callback and
 * return unit. Case 7 returns a Boolean telling whether a selection was applied. Cases 12 to 14
 * draw or skip a composable section, and case 16 and the default build a modifier whose handlers
 * are kept across calls through the composer.
 */
package unnamed;

import app.belsalor.core.Account;
import app.belsalor.core.Home;
import app.belsalor.core.Notes;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordStatus;

import java.util.Iterator;

/**
 * SwitchingLambda's kinds other than 0 (a changelog entry's changes), 1 (the live page's waiting line), 2 (the record page's no-lines
 * text), 4, 5 (the ask sheet's example and busy row) and 9, 10 (home's week and
 * allowance sections; SuspendLambda2 names the class SectionLambda), moved out verbatim and left
 * out of the build: their callers (ContentLambda's ask page, the release notes, the record page, the
 * home cards, text fields and coroutine internals) are out, or the bodies need missing classes.
 */
final class SwitchingLambdaKinds {
    /**
     * Callers must pass arguments whose runtime types match the chosen case, because each case
     * casts them unchecked and a mismatch throws ClassCastException; the side-effect cases return
     * unit, not null.
     */
    static Object kinds(byte id, Object data, Object first, Object second, Object third) {
        ControllerFactory factory = LayoutNodeKey.Y;
        EmptyMarker marker = ComposerCompanion.a;
        float zero = 0.0F;
        Unit unitResult = null;
        boolean result = true;
        boolean defaultFlag = false;
        Unit unit = Unit.a;
        switch (id) {
            case 3: {
                SuspendFunction fn = (SuspendFunction) data;
                String s = (String) first;
                String s1 = (String) second;
                String s2 = (String) third;
                // The three getClass calls throw NullPointerException on a null string before fn.e
                // runs; the third string is checked but not passed on.
                s.getClass();
                s1.getClass();
                s2.getClass();
                fn.e(s, s1);
                return unit;
            }
            case 6: {
                FailureHandler handler = (FailureHandler) data;
                Throwable cause = (Throwable) first;
                ModifierChain2 chain = (ModifierChain2) third;
                handler.a(cause);
                return unit;
            }
            case 7: {
                TextFieldNode node = (TextFieldNode) data;
                int intValue = (Integer) first;
                int intValue1 = (Integer) second;
                boolean booleanValue = (Boolean) third;
                // When third is false, both offsets are first mapped through node.E.s; when it is
                // true, they are used as given.
                if (!booleanValue) {
                    intValue = node.E.s(intValue);
                    intValue1 = node.E.s(intValue1);
                }
                // The result is true only when node.C is set, the pair differs from the one packed
                // in node.A.b, and both offsets lie between 0 and the text length; every other
                // path sets it to false.
                if (node.C) {
                    long bounds = node.A.b;
                    int c = TextRanges.c;
                    // node.A.b holds the start in its high 32 bits and the end in its low 32 bits:
                    // for (3L << 32) | 7, asking for 3 and 7 matches it and returns false.
                    if (intValue != (int) (bounds >> 32) || intValue1 != (int) (bounds & 0xffffffffL)) {
                        int min = Math.min(intValue, intValue1);
                        HandleMode handleMode = HandleMode.None;
                        if (min >= 0 && Math.max(intValue, intValue1) <= node.A.a.k.length()) {
                            // When the offsets were mapped (third false) and differ,
                            // node.F.e(true) runs; otherwise node.F gets u(false) and
                            // HandleMode.None, the same reset used below for an out-of-range pair.
                            if (!booleanValue && intValue != intValue1) {
                                node.F.e(true);
                            } else {
                                PageSource pageSource = node.F;
                                pageSource.u(false);
                                pageSource.r(handleMode);
                            }
                            // The new EditValue keeps node.A.a and carries the range that
                            // ChangedFlagsKt.b builds from the two offsets.
                            node.B.v.a(new EditValue(node.A.a, ChangedFlagsKt.b(intValue, intValue1), null));
                        } else {
                            PageSource pageSource = node.F;
                            pageSource.u(false);
                            pageSource.r(handleMode);
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 8: {
                PositionTracker tracker = (PositionTracker) data;
                WindowUpdate windowUpdate = (WindowUpdate) first;
                WindowUpdate windowUpdate1 = (WindowUpdate) second;
                SummaryEvent event = (SummaryEvent) third;
                // Only windowUpdate1.c reaches the tracker, but windowUpdate and event are still
                // cast, so a wrong type throws.
                long c = windowUpdate1.c;
                tracker.k.d(c, SnapshotPolicy.x);
                return unit;
            }
            case 11: {
                OwnedLock lock = (OwnedLock) data;
                Throwable cause = (Throwable) first;
                Unit unitArg = (Unit) second;
                ModifierChain2 chainArg = (ModifierChain2) third;
                OwnedLock.h.set(lock, null);
                lock.f(null);
                return unit;
            }
            case 12: {
                NotesAction notesAction = (NotesAction) data;
                ComposeScope scope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // A changed value of 16 passes (0, false), 17 passes (1, true) and 0 passes (0,
                // true); when composer.O returns false, composer.R runs instead of drawing the
                // card.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                    RecordUiKt.notesGenerateCard("\u8fd8\u6ca1\u6709\u6574\u7406\u6210\u7b14\u8bb0\u3002",
                            "\u6574\u7406\u6210\u7b14\u8bb0", notesAction, composer, 54);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                SubtitleHolder subtitle = (SubtitleHolder) data;
                ComposeScope scope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    RecordUiKt.subtitleText(subtitle.a, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                Notes notes = (Notes) data;
                ComposeScope scope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                    // The section's content is WeeklyStatsBlock over notes with kind 24, passed
                    // through rememberTransitionState under a fixed key.
                    RecordUiKt.contentSection("\u6458\u8981", 0.0F, DtsAudioUtils.rememberTransitionState(184312941, new WeeklyStatsBlock(notes, (byte) 24), composer), composer, 390, 2);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                DisposableTask task = (DisposableTask) data;
                Throwable cause = (Throwable) first;
                Unit unitArg = (Unit) second;
                ModifierChain2 chainArg = (ModifierChain2) third;
                task.b();
                return unit;
            }
            case 16: {
                PressListener listener = (PressListener) data;
                ModifierChain l = (ModifierChain) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // X here is paired with composer.p(false) before the return; each remembered value
                // is read with composer.L, rebuilt only when it equals marker or a change check is
                // true, and stored back with composer.g0.
                composer.X(-102778667);
                Object value = composer.L();
                if (value == marker) {
                    value = DelayKt.M(composer);
                    composer.g0(value);
                }
                CoroutineScope scopeHolder = (CoroutineScope) value;
                Object stateValue = composer.L();
                if (stateValue == marker) {
                    stateValue = UiHelpers.createState(null);
                    composer.g0(stateValue);
                }
                MutableLiveData holder = (MutableLiveData) stateValue;
                MutableLiveData remembered = UiHelpers.rememberState(listener, composer);
                boolean changed = composer.f(null);
                Object handlerHolder = composer.L();
                // The drag handler on holder is rebuilt when composer.f(null) reports true or when
                // no value was stored yet.
                if (changed || handlerHolder == marker) {
                    handlerHolder = new ItemDragHandler(holder, (byte) 24);
                    composer.g0(handlerHolder);
                }
                DelayKt.d(null, (Transform2) handlerHolder, composer);
                // The press handler captures scopeHolder, holder and remembered; the checks are
                // joined with |, so every one of them runs.
                boolean changed2 = composer.h(scopeHolder) | composer.f(null) | composer.f(remembered);
                Object handlerObject = composer.L();
                if (changed2 || handlerObject == marker) {
                    handlerObject = new PressGestureHandler(scopeHolder, holder, remembered);
                    composer.g0(handlerObject);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
                ModifierChain modifier = PointerInputModifiers.a(StringResources.a, null, handler);
                composer.p(false);
                return modifier;
            }
            // Every id without its own case lands here, and the casts then assume a PageSource and
            // a ModifierChain.
            default: {
                PageSource pageSource = (PageSource) data;
                ModifierChain l = (ModifierChain) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                composer.X(1980580247);
                // allocator is read from the composer under ModifierLocalKeys.h, and a change in
                // it makes OffsetUpdater be rebuilt.
                Allocator allocator = (Allocator) composer.j(ModifierLocalKeys.h);
                Object value = composer.L();
                if (value == marker) {
                    // holder starts at PackedOffset(0L) and is shared by the action and the
                    // updater, so both work on the same offset.
                    value = UiHelpers.createState(new PackedOffset(0L));
                    composer.g0(value);
                }
                MutableLiveData holder = (MutableLiveData) value;
                boolean changed = composer.h(pageSource);
                Object actionValue = composer.L();
                if (changed || actionValue == marker) {
                    actionValue = new CourseAction(pageSource, holder, (byte) 28);
                    composer.g0(actionValue);
                }
                ActionHandler onAction = (ActionHandler) actionValue;
                boolean changed2 = composer.f(allocator);
                Object transformValue = composer.L();
                if (changed2 || transformValue == marker) {
                    transformValue = new OffsetUpdater(allocator, holder, (byte) 0);
                    composer.g0(transformValue);
                }
                Transform2 g = (Transform2) transformValue;
                // l is wrapped with the scroll state of ComposeLambda kind 10, which pairs
                // onAction with the updater g.
                ModifierChain modifier = UtilityHelpers.withScrollState(l, new ComposeLambda(onAction, g, (byte) 10));
                composer.p(false);
                return modifier;
            }
        }
    }
}
