/*
 * Holds one of four row bodies and draws it when d is called; the mode byte set by each
 * constructor chooses which. The four constructors fill the same seven fields in different slots,
 * so source, extra, payload, handler and context hold different types per mode, and d casts them
 * back by mode. Mode 0 builds a column of up to three rows: course, open source link and delete.
 * Modes 1 and 2 build a single leave row for a Device or a Browser. Mode 3 builds two fixed tabs,
 * plus a third only when the block list is not empty.
 */
package unnamed;

import android.content.Context;

import app.belsalor.core.Browser;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Device;
import app.belsalor.core.DocumentSummary;
import app.belsalor.core.Scene;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/*
 * ScreenComposable's modes 0-3 (the document menu, the device and browser leave rows, the caption
 * language tabs) with their constructors, moved out verbatim and left out of the build: nothing in the
 * build constructs them, and CallbackStateAction, DeviceLeaveAction, ATransformImpl and HandlerAction exist nowhere.
 */
public final class ScreenComposable implements v21 {
    /**
     * Selects the case in d; the constructors set only 0 to 3, and each of those has its own case.
     */
    public final byte mode;
    /**
     * Depends on mode: the course name in 0, the Device in 1, the c70 scope in 2 and the language
     * string in 3.
     */
    public final Object source;
    /**
     * The e21 handler in mode 0, the scope in 1, the CoreInterface in 2 and the block list in 3.
     */
    public final Object extra;
    /**
     * The DocumentSummary in mode 0, the CoreInterface in 1, the Browser in 2 and the Map in 3.
     */
    public final Object payload;
    /**
     * The g21 callback in modes 0 to 2, but a zc2 in mode 3.
     */
    public final Object handler;
    public final zc2 stateA;
    public final zc2 stateB;
    /**
     * Declared Object because it holds a Context in mode 0, a third zc2 in modes 1 and 2, and a
     * Scene in mode 3.
     */
    public final Object context;

    /**
     * Mode 0; an empty course name here makes d skip the course row.
     */
    public ScreenComposable(String str, e21 actionHandler, DocumentSummary documentSummary, zc2 state, Context context, g21 callback, zc2 state2) {
        this.mode = (byte) 0;
        this.source = str;
        this.extra = actionHandler;
        this.payload = documentSummary;
        this.stateA = state;
        this.context = context;
        this.handler = callback;
        this.stateB = state2;
    }

    /**
     * Mode 1; the third zc2 is stored in context, not in a zc2 field.
     */
    public ScreenComposable(Device device, c70 scope, CoreInterface coreInterface, g21 callback, zc2 state, zc2 state2, zc2 state3) {
        this.mode = (byte) 1;
        this.source = device;
        this.extra = scope;
        this.payload = coreInterface;
        this.handler = callback;
        this.stateA = state;
        this.stateB = state2;
        this.context = state3;
    }

    /**
     * Mode 2; scope and core sit in source and extra, the reverse of mode 1, so the Browser can
     * take payload.
     */
    public ScreenComposable(c70 scope, CoreInterface coreInterface, g21 callback, Browser browser, zc2 state, zc2 state2, zc2 state3) {
        this.mode = (byte) 2;
        this.source = scope;
        this.extra = coreInterface;
        this.handler = callback;
        this.payload = browser;
        this.stateA = state;
        this.stateB = state2;
        this.context = state3;
    }

    /**
     * Mode 3; here the zc2 passed last lands in handler and the Scene in context.
     */
    public ScreenComposable(List list, zc2 state, zc2 state2, String str, Map map, Scene scene, zc2 state3) {
        this.mode = (byte) 3;
        this.extra = list;
        this.stateA = state;
        this.stateB = state2;
        this.source = str;
        this.payload = map;
        this.context = scene;
        this.handler = state3;
    }

    @Override
    public final Object d(Object opaque1, Object opaque2, Object opaque3) {
        switch (this.mode) {
            case 0: {
                String courseName = (String) this.source;
                e21 dispatch = (e21) this.extra;
                DocumentSummary record = (DocumentSummary) this.payload;
                zc2 doc = this.stateA;
                Context context = (Context) this.context;
                g21 async = (g21) this.handler;
                zc2 tick = this.stateB;
                iy column = (iy) opaque1;
                o31 composer = (o31) opaque2;
                int num = (Integer) opaque3;
                // When bits 2 and 4 of the flags are both clear, one of them is set from
                // composer.f(column); for example, num 1 with f true becomes 5.
                if ((num & 6) == 0) {
                    num |= composer.f(column) ? 4 : 2;
                }
                // The second argument is false only when num & 0x13 equals exactly 18; for
                // example, num 18 gives false and num 19 gives true.
                if (composer.O(num & 1, (num & 0x13) != 18)) {
                    l92 scrolled = xi.d0(column.a(sh3.a, false), xi.W(composer));
                    hy measurePolicy = gy.a(fg.c, j4.w, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    en2 locals = composer.l();
                    l92 node = xi.Q(composer, scrolled);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nl1.Y);
                    } else {
                        composer.j0();
                    }
                    // The measure policy, locals, key and node are written in this order, with
                    // iz1.t between the key and the node, on both paths of the composer.S test
                    // above.
                    iz1.u(j4.H, composer, measurePolicy);
                    iz1.u(j4.G, composer, locals);
                    Integer compositeKey = keyHash;
                    iz1.u(j4.I, composer, compositeKey);
                    iz1.t(composer);
                    iz1.u(j4.F, composer, node);
                    // Set to true once a row has been drawn, then passed as the sixth argument of
                    // each later row, so that argument is true only when a row was drawn above it.
                    boolean z = false;
                    // An empty name still opens a group with X and closes it with p(false), only
                    // under a different key.
                    if (courseName.length() > 0) {
                        composer.X(-618358551);
                        String courseTitle = "课程：".concat(courseName);
                        l92 courseTag = mr.O(i92.a, "reader.menu.course");
                        tb1 courseToken = (tb1) ColorTokens.COURSE.getValue();
                        boolean changed = composer.f(dispatch);
                        Object onCourse = composer.L();
                        // The stored handler is replaced and stored again when dispatch changed,
                        // or when L() returns c10.a; otherwise the stored one is reused.
                        if (changed || onCourse == c10.a) {
                            onCourse = new CallbackStateAction(dispatch, doc, (byte) 5);
                            composer.g0(onCourse);
                        }
                        // The course row is the only one that passes true in the fifth slot; its
                        // sixth is false because it is always first.
                        RowComponentsKt.detailRow(courseTitle, courseTag, "这门课的课件和记录", null, true, false, courseToken, false, null, (e21) onCourse, composer, 25008, 0, 872);
                        composer.p(false);
                        z = true;
                    } else {
                        composer.X(-618069290);
                        composer.p(false);
                    }
                    String sourceUrl = km3.i0(record.getSourceUrl()).toString();
                    String openUrl = (rm3.G(sourceUrl, "http://", true) || rm3.G(sourceUrl, "https://", true)) ? sourceUrl : null;
                    if (openUrl == null) {
                        composer.X(-618013491);
                        composer.p(false);
                    } else {
                        composer.X(-618013490);
                        l92 sourceTag = mr.O(i92.a, "reader.menu.source");
                        Pattern schemePattern = Pattern.compile("^https?://");
                        String replaceFirst = schemePattern.matcher(openUrl).replaceFirst("");
                        String shortUrl = km3.f0(80, replaceFirst);
                        tb1 sourceToken = (tb1) ColorTokens.SOURCE.getValue();
                        // The non-short-circuit | calls all three checks on every pass, so each
                        // one runs even after an earlier one returned true.
                        boolean changed = composer.h(context) | composer.f(openUrl) | composer.f(async);
                        Object onOpen = composer.L();
                        if (changed || onOpen == c10.a) {
                            onOpen = new CoroutineActionTask(doc, context, openUrl, async, (byte) 10);
                            composer.g0(onOpen);
                        }
                        RowComponentsKt.detailRow("打开原文", sourceTag, shortUrl, null, false, z, sourceToken, false, null, (e21) onOpen, composer, 54, 0, 856);
                        composer.p(false);
                        z = true;
                    }
                    // The delete row is always drawn in this branch; its handler has no input
                    // checked, so it is built only when L() returns c10.a.
                    l92 deleteTag = mr.O(i92.a, "reader.menu.delete");
                    tb1 deleteToken = (tb1) ColorTokens.DELETE.getValue();
                    Object onDelete = composer.L();
                    if (onDelete == c10.a) {
                        onDelete = new ATransformImpl(doc, tick, (byte) 3);
                        composer.g0(onDelete);
                    }
                    // Passes z as its sixth argument, which is false only when neither the course
                    // row nor the source row was drawn; true in the eighth slot matches the leave
                    // rows of modes 1 and 2.
                    RowComponentsKt.detailRow("删除这份课件", deleteTag, null, null, false, z, deleteToken, true, null, (e21) onDelete, composer, 100663350, 6, 604);
                    // Pairs with the a0() call above, while the three groups in between each
                    // closed with p(false).
                    composer.p(true);
                } else {
                    composer.R();
                }
                return t14.a;
            }
            case 1: {
                Device device = (Device) this.source;
                c70 scope = (c70) this.extra;
                CoreInterface core = (CoreInterface) this.payload;
                g21 async2 = (g21) this.handler;
                zc2 tick2 = this.stateA;
                zc2 doc2 = this.stateB;
                zc2 index = (zc2) this.context;
                o31 composer = (o31) opaque2;
                int num = (Integer) opaque3;
                // Modes 1 to 3 test num & 0x11 against 16 instead; for example, 16 gives false and
                // 17 gives true.
                if (composer.O(num & 1, (num & 0x11) != 16)) {
                    l92 leaveTag = mr.O(i92.a, "settings.devices.leave");
                    String label = device.getLabel();
                    k23 labelPattern = DeviceSettingsKt.labelPrefixPattern;
                    // Removes every match of the labelPrefixPattern's j pattern from the label; if
                    // the km3.i0 result is empty, subtitle is null and the row gets no subtitle.
                    String replaceAll = labelPattern.j.matcher(label).replaceAll("");
                    String trimmed = km3.i0(replaceAll).toString();
                    String subtitle = trimmed.length() == 0 ? null : trimmed;
                    tb1 leaveToken = (tb1) ColorTokens.LEAVE_DEVICE.getValue();
                    // The device is one of the checked inputs, so a different Device rebuilds the
                    // handler.
                    boolean changed = composer.h(scope) | composer.h(core) | composer.f(async2) | composer.h(device);
                    Object onLeave = composer.L();
                    if (changed || onLeave == c10.a) {
                        DeviceLeaveAction action = new DeviceLeaveAction(device, scope, tick2, core, async2, doc2, index, (byte) 1);
                        composer.g0(action);
                        onLeave = action;
                    }
                    RowComponentsKt.detailRow("让这台设备退出", leaveTag, subtitle, null, false, false, leaveToken, true, null, (e21) onLeave, composer, 100663350, 0, 632);
                } else {
                    composer.R();
                }
                return t14.a;
            }
            case 2: {
                c70 scope2 = (c70) this.source;
                CoreInterface core2 = (CoreInterface) this.extra;
                g21 async3 = (g21) this.handler;
                Browser browser = (Browser) this.payload;
                zc2 tick3 = this.stateA;
                zc2 doc3 = this.stateB;
                zc2 index2 = (zc2) this.context;
                o31 composer = (o31) opaque2;
                int num = (Integer) opaque3;
                if (composer.O(num & 1, (num & 0x11) != 16)) {
                    l92 leaveTag = mr.O(i92.a, "settings.devices.leave");
                    tb1 leaveToken = (tb1) ColorTokens.LEAVE_DEVICE.getValue();
                    boolean changed = composer.h(scope2) | composer.h(core2) | composer.f(async3) | composer.h(browser);
                    Object onLeave = composer.L();
                    if (changed || onLeave == c10.a) {
                        // The same as mode 1 but built over the Browser with byte 0 instead of 1,
                        // and the row below gets no subtitle.
                        onLeave = new DeviceLeaveAction(browser, scope2, tick3, core2, async3, doc3, index2, (byte) 0);
                        composer.g0(onLeave);
                    }
                    RowComponentsKt.detailRow("让这台设备退出", leaveTag, null, null, false, false, leaveToken, true, null, (e21) onLeave, composer, 100663350, 0, 636);
                } else {
                    composer.R();
                }
                return t14.a;
            }
            case 3: {
                List blocks = (List) this.extra;
                zc2 original = this.stateA;
                zc2 simp = this.stateB;
                String lang = (String) this.source;
                Map scrolling = (Map) this.payload;
                Scene scene = (Scene) this.context;
                zc2 index3 = (zc2) this.handler;
                o31 composer = (o31) opaque2;
                int num = (Integer) opaque3;
                if (composer.O(num & 1, (num & 0x11) != 16)) {
                    // The two fixed tabs differ in their second argument, true for the first and
                    // false for the second, and in their last two numbers.
                    eu.f("原文", true, cw2.e0(48316682, new HandlerAction(original, (byte) 2), composer), composer, 438, 0);
                    eu.f("中文", false, cw2.e0(1412878785, new HandlerAction(simp, (byte) 3), composer), composer, 390, 2);
                    // The third tab's content uses ScreenContentLambda's five-argument
                    // constructor, which fixes its kind at 4, over the list, language, map, scene
                    // and index3.
                    if (!blocks.isEmpty()) {
                        composer.X(-1294858364);
                        eu.f("说话人", false, cw2.e0(872664549, new ScreenContentLambda(blocks, lang, scrolling, scene, index3), composer), composer, 390, 2);
                        composer.p(false);
                    } else {
                        composer.X(-1294396123);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return t14.a;
            }
        }
    }
}
