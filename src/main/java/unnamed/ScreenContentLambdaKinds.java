/*
 * Stores a kind byte and five arguments; its e method draws one of seven bodies picked by the
 * kind: a settings page, stop-screen buttons, an account panel, a box layout with content and
 * overlay, a padded scene list, a record summary, or range controls. The five-argument constructor
 * fixes the kind at 4, while the six-argument one takes the kind as its last byte and stores the
 * arguments in order. e casts arg0 to arg4 to the types its case expects, so callers must pass
 * them in the order that case reads them, or a ClassCastException follows. Every case returns
 * t14.a except the stop-screen case when the reason is of none of the three handled types, which
 * returns null.
 */
package unnamed;

import android.content.Context;

import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;

import java.util.List;
import java.util.Map;

/**
 * ScreenContentLambda's kinds 0-5 and its default kind with their two constructors, moved out
 * verbatim and left out of the build with their callers: settings, account, stop-screen and range
 * bodies of other screens over obfuscated and missing types (ScreenModel, PageState, RangeSpec ...).
 */
final class ScreenContentLambdaKinds {
    /** The moved kinds, as they stood in ScreenContentLambda. */
    static final class ScreenContentLambda {
        /**
         * Any value outside 0 to 5, negative bytes included, falls to the default case.
         */
        public final byte caseIndex;
        public final Object arg0;
        public final Object arg1;
        public final Object arg2;
        public final Object arg3;
        public final Object arg4;

        /**
         * The text goes to arg3 and the map and scene to arg1 and arg2, out of parameter order,
         * because case 4 reads them from those slots.
         */
        public ScreenContentLambda(List list, String text, Map map, Scene scene, ScreenModel model) {
            this.caseIndex = 4;
            this.arg0 = list;
            this.arg3 = text;
            this.arg1 = map;
            this.arg2 = scene;
            this.arg4 = model;
        }

        /**
         * arg4 is typed q21 here, yet each case casts it to its own type, so only a q21 that is
         * also of that type passes the cast.
         */
        public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, q21 q, byte b) {
            this.caseIndex = b;
            this.arg0 = obj;
            this.arg1 = obj2;
            this.arg2 = obj3;
            this.arg3 = obj4;
            this.arg4 = q;
        }

        /**
         * obj is the composer in every case; obj2 is read as flags only in cases 1, 3 and 4, while
         * cases 0, 2, 5 and the default pass a constant through ChangedFlagsKt.updateChangedFlags
         * instead.
         */
        public final Object e(Object obj, Object obj2) {
            byte b = this.caseIndex;
            i92 modifier = i92.a;
            a4 empty = c10.a;
            t14 unit = t14.a;
            Object arg4 = this.arg4;
            Object arg3 = this.arg3;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            Object arg0 = this.arg0;
            switch (b) {
                case 0: {
                    SettingsStore store = (SettingsStore) arg0;
                    PageState pageState = (PageState) arg1;
                    PageActions pageActions = (PageActions) arg2;
                    String text = (String) arg3;
                    PageOptions pageOptions = (PageOptions) arg4;
                    o31 composer = (o31) obj;
                    SettingsPage.render(store, pageState, pageActions, text, pageOptions, composer, ChangedFlagsKt.updateChangedFlags(9));
                    return unit;
                }
                case 1: {
                    StopReason reason = (StopReason) arg0;
                    Context context = (Context) arg1;
                    c70 scope = (c70) arg2;
                    AccountManager account = (AccountManager) arg3;
                    Transform2 callback = (Transform2) arg4;
                    o31 composer = (o31) obj;
                    int changedFlags = (Integer) obj2;
                    // Draws only when O returns true; the second argument is false only when the
                    // low two flag bits equal 2, so 2 gives false while 0 and 3 give true.
                    if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                        boolean updateRequired = reason instanceof UpdateRequired;
                        ButtonStyle primary = ButtonStyle.Primary;
                        // The reason is checked by type in the order UpdateRequired, SignedOut,
                        // RetryNeeded; the first and third buttons use Primary, and the sign-out
                        // button passes null for style.
                        if (updateRequired) {
                            composer.X(-1799579254);
                            boolean changed = composer.h(context);
                            Object remembered = composer.L();
                            // The ContextAction with byte 0 is built and stored again when the
                            // context changed, or when L() returns c10.a.
                            if (changed || remembered == empty) {
                                remembered = new ContextAction(context, (byte) 0);
                                composer.g0(remembered);
                            }
                            UtilityHelpers.renderButton("\u53bb\u66f4\u65b0", (ActionHandler) remembered, ScreenKit.withTag(modifier, "stop.update"), primary, null, false, 44.0F, 0.0F,
                                    null, 0.0F, null, false, null, 16.0F, composer, 3462, 0, 8112);
                            composer.p(false);
                        } else if (reason instanceof SignedOut) {
                            composer.X(-1799570482);
                            // The non-short-circuit | runs all three checks on every pass.
                            boolean changed = composer.h(scope) | composer.h(account) | composer.f(callback);
                            Object remembered = composer.L();
                            if (changed || remembered == empty) {
                                remembered = new AccountAction(scope, account, callback, (byte) 0);
                                composer.g0(remembered);
                            }
                            UtilityHelpers.renderButton("\u9000\u51fa\u767b\u5f55", (ActionHandler) remembered, ScreenKit.withTag(modifier, "stop.signOut"), null, null, false,
                                    44.0F, 0.0F, null, 0.0F, null, false, null, 16.0F, composer, 390, 0, 8120);
                            composer.p(false);
                        } else if (reason instanceof RetryNeeded) {
                            composer.X(48442018);
                            boolean changed = composer.h(context);
                            Object remembered = composer.L();
                            if (changed || remembered == empty) {
                                remembered = new ContextAction(context, (byte) 1);
                                composer.g0(remembered);
                            }
                            UtilityHelpers.renderButton("\u91cd\u8bd5", (ActionHandler) remembered, ScreenKit.withTag(modifier, "stop.retry"), primary, null, false, 44.0F, 0.0F, null,
                                    0.0F, null, false, null, 16.0F, composer, 3462, 0, 8112);
                            // Only the retry branch adds Spacing.render after its button.
                            Spacing.render(0, composer);
                            composer.p(false);
                        } else {
                            // A reason of none of the three types closes an empty group, calls
                            // qo0.k(), and sets unit to null, so this case then returns null.
                            composer.X(-1799581825);
                            composer.p(false);
                            qo0.k();
                            unit = null;
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 2: {
                    AccountManager account = (AccountManager) arg0;
                    PanelModel panel = (PanelModel) arg1;
                    Transform2 transform = (Transform2) arg2;
                    u21 content = (u21) arg3;
                    ActionHandler action = (ActionHandler) arg4;
                    o31 composer = (o31) obj;
                    // obj2 is not read; the flags passed on come from the constant 196609.
                    ScreenKit.renderAccountPanel(account, panel, transform, content, action, composer, ChangedFlagsKt.updateChangedFlags(196609));
                    return unit;
                }
                case 3: {
                    l92 base = (l92) arg0;
                    ScreenModel model = (ScreenModel) arg1;
                    c00 content = (c00) arg2;
                    um overlay = (um) arg3;
                    ActionHandler action = (ActionHandler) arg4;
                    o31 composer = (o31) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Object remembered = composer.L();
                        // Nothing is checked for change, so the ModelAction with byte 20 stored on
                        // the first pass is reused afterwards, even if model differs.
                        if (remembered == empty) {
                            remembered = new ModelAction(model, (byte) 20);
                            composer.g0(remembered);
                        }
                        // The box's modifier is ch1.D applied to base and the stored action, then
                        // passed to materializeModifier below.
                        l92 target = ch1.D(base, (Transform2) remembered);
                        // Inline box layout: emit or reuse the layout node, then set its policy, locals and modifier.
                        cy1 measurePolicy = pp.c(j4.k, true);
                        int hashCode = Long.hashCode(composer.T);
                        en2 locals = composer.l();
                        l92 materialized = UtilityHelpers.materializeModifier(composer, target);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nl1.Y);
                        } else {
                            composer.j0();
                        }
                        iz1.u(j4.H, composer, measurePolicy);
                        iz1.u(j4.G, composer, locals);
                        Integer integer = hashCode;
                        iz1.u(j4.I, composer, integer);
                        iz1.t(composer);
                        iz1.u(j4.F, composer, materialized);
                        // content is drawn before overlay, both inside the node, so overlay
                        // follows content; overlay gets the same action that went into the
                        // modifier.
                        content.e(composer, 0);
                        overlay.b(action, composer, 6);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 4: {
                    List list = (List) arg0;
                    String text = (String) arg3;
                    Map map = (Map) arg1;
                    Scene scene = (Scene) arg2;
                    ScreenModel model = (ScreenModel) arg4;
                    o31 composer = (o31) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Both dg values use 8.0, true and an a2 with byte 4; the list itself is
                        // SceneListContent over the five stored arguments, wrapped by cw2.e0 under
                        // its own key.
                        db0.c(null, new dg(8.0F, true, new a2((byte) 4)), new dg(8.0F, true, new a2((byte) 4)), null, 0,
                                0, cw2.e0(1103069408, new SceneListContent(list, text, map, scene, model), composer), composer, 1572864, 57);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 5: {
                    AccountManager account = (AccountManager) arg0;
                    RecordSummary summary = (RecordSummary) arg1;
                    List list = (List) arg2;
                    ActionHandler firstAction = (ActionHandler) arg3;
                    ActionHandler secondAction = (ActionHandler) arg4;
                    o31 composer = (o31) obj;
                    // Both handlers go through unchanged, and the flags come from the constant 1,
                    // not from obj2.
                    RecordScreens.renderSummary(account, summary, list, firstAction, secondAction, composer, ChangedFlagsKt.updateChangedFlags(1));
                    return unit;
                }
                default: {
                    RangeSpec spec = (RangeSpec) arg0;
                    RangeValue value = (RangeValue) arg1;
                    Float start = (Float) arg2;
                    Float end = (Float) arg3;
                    // arg2 and arg3 are cast to Float, so any value of another type there throws
                    // ClassCastException before RangeControls is reached.
                    RangeCallbacks callbacks = (RangeCallbacks) arg4;
                    o31 composer = (o31) obj;
                    RangeControls.render(spec, value, start, end, callbacks, composer, ChangedFlagsKt.updateChangedFlags(1));
                    return unit;
                }
            }
        }
    }
}
