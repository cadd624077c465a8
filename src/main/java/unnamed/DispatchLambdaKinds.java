/*
 * Runs one small action per caseIndex. Each kind casts first and second, the two values fixed at
 * construction, to the types it needs and applies them to the call's argument. Several kinds hand
 * a bo2 to ao2 calls, two paint through cn0, and others update shared state, merge styles or clip
 * a text range onto a layer. Most kinds return t14.a; kinds 19 and 21 to 24 instead hand back a
 * freshly built ml or u9. An argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import app.belsalor.core.NotesTodo;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.VocabItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * DispatchLambda's kinds other than 9, 10, 28 and 29, moved out verbatim (left out of the build): their callers
 * are out of the build and they run over obfuscated Compose internals. Their imports and the
 * kind 16 constructor are DispatchLambda's first-commit ones.
 */
final class DispatchLambdaKinds {
    /**
     * Sets caseIndex to 16, with range as first and style as second, which is the pairing kind 16
     * casts back.
     */
    public DispatchLambda(du3 controller, kd range, ar1 style) {
        this.caseIndex = 16;
        this.first = range;
        this.second = style;
    }

    public final Object a(Object object) {
        switch (this.caseIndex) {
            case 0: {
                xf3 source = (xf3) this.first;
                tb scale = (tb) this.second;
                v43 layer = (v43) object;
                float height = source.d.i.h();
                // The low 32 bits of layer.A hold the float read here, taken as raw float bits.
                float layerHeight = Float.intBitsToFloat((int) (layer.A & 0xFFFFFFFFL));
                // The layer changes only when both heights are numbers and layerHeight is nonzero,
                // which keeps the ratio below finite. For example, heights 30 and 10 give (30 +
                // 10) / 10 = 4.
                if (!Float.isNaN(height) && !Float.isNaN(layerHeight) && layerHeight != 0.0f) {
                    float fraction = ((Number) scale.d()).floatValue();
                    layer.i(d92.d(layer, fraction));
                    layer.j(d92.e(layer, fraction));
                    layer.q(px1.e(0.5f, (height + layerHeight) / layerHeight));
                }
                return t14.a;
            }
            case 1: {
                sb2 target = (sb2) this.first;
                ru continuation = (ru) this.second;
                // Each call appends a new pb2 holding the argument and the captured continuation
                // to target.l; nothing is removed here.
                target.l.add(new pb2(object, continuation));
                return t14.a;
            }
            case 2: {
                bh2 node = (bh2) this.first;
                bo2 placeable = (bo2) this.second;
                ao2 scope = (ao2) object;
                // The node's z flag picks ao2.k or scope.g, and both receive node.x and node.y
                // converted through scope.Z.
                if (node.z) {
                    ao2.k(scope, placeable, scope.Z(node.x), scope.Z(node.y));
                } else {
                    scope.g(placeable, scope.Z(node.x), scope.Z(node.y), 0.0f);
                }
                return t14.a;
            }
            case 3: {
                eh2 node = (eh2) this.first;
                bo2 placeable = (bo2) this.second;
                ao2 scope = (ao2) object;
                // The offset long packs two ints, high 32 bits first. For example,
                // 0x0000000500000003 passes 5 and then 3.
                long offset = ((wf1) node.x.a(scope)).a;
                if (node.y) {
                    ao2.m(scope, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
                } else {
                    ao2.n(scope, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL), null, 12);
                }
                return t14.a;
            }
            case 4: {
                uk2 node = (uk2) this.first;
                bo2 placeable = (bo2) this.second;
                ao2 scope = (ao2) object;
                // This is the same placement as kind 2, keyed on node.B instead of z.
                if (node.B) {
                    ao2.k(scope, placeable, scope.Z(node.x), scope.Z(node.y));
                } else {
                    scope.g(placeable, scope.Z(node.x), scope.Z(node.y), 0.0f);
                }
                return t14.a;
            }
            case 5: {
                r10 target = (r10) this.first;
                uc2 listener = (uc2) this.second;
                // The target always receives the argument; the listener is optional and is called
                // second.
                target.z(object);
                if (listener != null) {
                    listener.a(object);
                }
                return t14.a;
            }
            case 6: {
                ey2 recomposer = (ey2) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable other = (Throwable) object;
                // Under the recomposer's lock, a second throwable that is not a cancellation is
                // attached to the cause through cw2.k. Then the cause is stored and the state
                // moves to ShutDown. A null cause still stores null and shuts down.
                synchronized (recomposer.c) {
                    if (cause != null && other != null && !(other instanceof CancellationException)) {
                        cw2.k(cause, other);
                    }
                    recomposer.e = cause;
                    kl3 state = recomposer.u;
                    state.k(null, ay2.ShutDown);
                }
                return t14.a;
            }
            case 7: {
                TodoToggleAction action = (TodoToggleAction) this.first;
                NotesTodo todo = (NotesTodo) this.second;
                Boolean checked = (Boolean) object;
                action.e(todo, checked);
                return t14.a;
            }
            case 8: {
                hl3 ringColor = (hl3) this.first;
                hl3 checkColor = (hl3) this.second;
                cn0 draw = (cn0) object;
                // The radius is half of qh3.b(draw.d()) less half the stroke, so the stroke stays
                // within that extent. For example, 40 with stroke 2 gives radius 19.
                float strokeWidth = draw.C(1.5f);
                cn0.W(draw, ((px) ringColor.getValue()).a, qh3.b(draw.d()) / 2.0f - strokeWidth / 2.0f, 0L,
                        new sm3(strokeWidth, 0.0f, 0, 0, 30), 108);
                // Check mark path laid out on a 20-unit grid scaled to the drawing width.
                float unit = Float.intBitsToFloat((int) (draw.d() >> 32)) / 20.0f;
                e9 check = h9.a();
                // With a drawing 40 wide, unit is 2, so the three points are (12, 20.8), (17.6,
                // 26.4) and (28.4, 14.8).
                check.a.moveTo(6.0f * unit, 10.4f * unit);
                check.d(8.8f * unit, 13.2f * unit);
                check.d(14.2f * unit, unit * 7.4f);
                draw.L(check, ((px) checkColor.getValue()).a, new sm3(draw.C(1.8f), 0.0f, 1, 1, 18));
                return t14.a;
            }
            case 11: {
                ga3 target = (ga3) this.first;
                ia3 config = (ia3) this.second;
                ol0 delta = (ol0) object;
                // The sign is -1 when delta.b is set. xg2.a gets 1 for a Horizontal config and 2
                // otherwise, before xg2.f applies the sign.
                float sign = delta.b ? -1.0f : 1.0f;
                long value = delta.a;
                target.a(1, xg2.f(config.d == ek2.Horizontal ? xg2.a(value, 0.0f, 1) : xg2.a(value, 0.0f, 2), sign));
                return t14.a;
            }
            case 12: {
                String previous = (String) this.first;
                String current = (String) this.second;
                ic3 properties = (ic3) object;
                // fc3.b always runs; fc3.d runs with current only when ch1.f(previous, current) is
                // false.
                fc3.b(properties);
                if (!ch1.f(previous, current)) {
                    fc3.d(properties, current);
                }
                return t14.a;
            }
            case 13: {
                bo2 placeable = (bo2) this.first;
                xg3 node = (xg3) this.second;
                // Passes node.R to ao2.n with the placeable at 0, 0.
                ao2.n((ao2) object, placeable, 0, 0, node.R, 4);
                return t14.a;
            }
            case 14: {
                eo1 listState = (eo1) this.first;
                String key = (String) this.second;
                v43 layer = (v43) object;
                // With no list state, or when no visible item's i equals key, the offset stays 0.
                float offset = 0.0f;
                if (listState != null) {
                    int shift = 0;
                    Iterable visibleItems = listState.j().l;
                    wn1 item = null;
                    // Only the first visible item whose i matches is used.
                    for (Object candidate : visibleItems) {
                        if (((wn1) candidate).i.equals(key)) {
                            item = (wn1) candidate;
                            break;
                        }
                    }
                    if (item != null) {
                        int itemSize = item.n;
                        int index = item.a;
                        wn1 next = null;
                        for (Object candidate : visibleItems) {
                            if (((wn1) candidate).a == index + 1) {
                                next = (wn1) candidate;
                                break;
                            }
                        }
                        // The extent is next.m - itemSize when the item at index + 1 is visible,
                        // otherwise item.m.
                        int extent = next != null ? next.m - itemSize : item.m;
                        wn1 boundary = null;
                        for (Object candidate : visibleItems) {
                            wn1 later = (wn1) candidate;
                            // The boundary is the first later visible item whose j matches cf2.B
                            // under ch1.f; it caps the limit.
                            if (later.a > index && ch1.f(later.j, cf2.B)) {
                                boundary = later;
                                break;
                            }
                        }
                        int limit = Math.max(0, extent);
                        if (boundary != null) {
                            limit = Math.min(limit, boundary.m - itemSize);
                        }
                        // For example, with item.m 100, itemSize 40 and next.m 140, extent is 100
                        // and shift is 0. Adding a boundary with m 120 caps limit at 80, giving
                        // shift -20.
                        shift = limit - item.m;
                    }
                    offset = shift;
                }
                layer.r(offset);
                return t14.a;
            }
            case 15: {
                e21 onClose = (e21) this.first;
                dt3 condition = (dt3) this.second;
                yr3 closeable = (yr3) object;
                // onClose.b() always runs first. The closeable is then closed unless a condition
                // is supplied and yields false.
                onClose.b();
                if (condition != null ? ((Boolean) condition.b()).booleanValue() : true) {
                    closeable.close();
                }
                return t14.a;
            }
            case 16: {
                kd range = (kd) this.first;
                ml2 flags = ((ar1) this.second).b;
                ir3 result = (ir3) object;
                yq1 source = (yq1) range.a;
                eu3 styles = source.b();
                yj3 base = styles != null ? styles.a : null;
                yj3 withFirst;
                eu3 firstStyles;
                // Flag bits 1, 2 and 4 each admit one of the source's slots b, c and d. Each
                // admitted slot is folded onto the previous result with yj3.c, starting from the
                // base in slot a. With flags 5, only a, b and d take part. A null source.b()
                // leaves merged null.
                if ((flags.h() & 1) != 0 && (firstStyles = source.b()) != null) {
                    withFirst = firstStyles.b;
                } else {
                    withFirst = null;
                }
                if (base != null) {
                    withFirst = base.c(withFirst);
                }
                yj3 withSecond;
                eu3 secondStyles;
                if ((flags.h() & 2) != 0 && (secondStyles = source.b()) != null) {
                    withSecond = secondStyles.c;
                } else {
                    withSecond = null;
                }
                if (withFirst != null) {
                    withSecond = withFirst.c(withSecond);
                }
                yj3 third = null;
                if ((flags.h() & 4) != 0) {
                    eu3 thirdStyles = source.b();
                    if (thirdStyles != null) {
                        third = thirdStyles.d;
                    }
                }
                Object merged = withSecond != null ? withSecond.c(third) : third;
                c23 changed = new c23();
                ld text = result.a;
                ce mapper = new ce(changed, range, merged, (byte) 25);
                jd builder = new jd(text);
                ArrayList ranges = builder.l;
                int size = ranges.size();
                // Each range in the builder is replaced in place by the mapper's result for it,
                // keeping its list position. The rebuilt text then goes into result.b.
                for (int i = 0; i < size; i++) {
                    kd mapped = (kd) mapper.a(((id) ranges.get(i)).a(Integer.MIN_VALUE));
                    ranges.set(i, new id(mapped.a, mapped.b, mapped.c, mapped.d));
                }
                result.b = builder.g();
                return t14.a;
            }
            case 17: {
                du3 controller = (du3) this.first;
                kd range = (kd) this.second;
                v43 layer = (v43) object;
                ld text = controller.b;
                pl2 layoutState = controller.a;
                zt3 layout = (zt3) layoutState.getValue();
                e9 clip = null;
                // A clip is made only when the controller's text equals the text of the current
                // layout value. Otherwise, or when du3.c finds no bounds, the layer is left
                // untouched.
                if (text.equals(layout != null ? layout.a.a : null)) {
                    zt3 current = (zt3) layoutState.getValue();
                    if (current != null) {
                        kb2 paragraphs = current.b;
                        kd bounds = du3.c(range, current);
                        if (bounds != null) {
                            int end = bounds.c;
                            int start = bounds.b;
                            clip = current.k(start, end);
                            a23 firstBox = current.b(start);
                            int last = end - 1;
                            a23 lastBox = current.b(last);
                            // left is the smaller of the two boxes' a values when paragraphs.d
                            // gives the same result for start and last; otherwise it is 0.
                            float left = paragraphs.d(start) == paragraphs.d(last) ? Math.min(lastBox.a, firstBox.a) : 0.0f;
                            float top = firstBox.b;
                            // Both packed coordinates are negated so the path moves to the origin.
                            long translation = ((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xFFFFFFFFL) ^ 0x8000000080000000L;
                            Matrix matrix = clip.d;
                            // The matrix is created on first use and reset on later uses, so the
                            // path gets only this translation, not one stacked on an earlier call.
                            if (matrix == null) {
                                clip.d = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            clip.d.setTranslate(Float.intBitsToFloat((int) (translation >> 32)),
                                    Float.intBitsToFloat((int) (translation & 0xFFFFFFFFL)));
                            Path path = clip.a;
                            path.transform(clip.d);
                        }
                    }
                }
                if (clip != null) {
                    layer.m(new cu3(clip));
                    layer.f(true);
                }
                return t14.a;
            }
            case 18: {
                ArrayList fixed = (ArrayList) this.first;
                ArrayList animated = (ArrayList) this.second;
                ao2 scope = (ao2) object;
                // Either list may be null and is then skipped. Fixed pairs use their stored wf1
                // value. Animated pairs read theirs through e21.b on each call and fall back to 0L
                // when the offset is null.
                if (fixed != null) {
                    int size = fixed.size();
                    for (int i = 0; i < size; i++) {
                        cl2 pair = (cl2) fixed.get(i);
                        ao2.j(scope, (bo2) pair.j, ((wf1) pair.k).a);
                    }
                }
                if (animated != null) {
                    int size = animated.size();
                    for (int i = 0; i < size; i++) {
                        cl2 pair = (cl2) animated.get(i);
                        bo2 placeable = (bo2) pair.j;
                        e21 offset = (e21) pair.k;
                        ao2.j(scope, placeable, offset != null ? ((wf1) offset.b()).a : 0L);
                    }
                }
                return t14.a;
            }
            case 19: {
                SearchState state = (SearchState) this.first;
                // Returns a new ml of kind 5 that binds the state to second.
                return new ml(state, this.second, (byte) 5);
            }
            case 20: {
                zc2 sizeState = (zc2) this.first;
                ll2 heightState = (ll2) this.second;
                wk1 coordinates = (wk1) object;
                sizeState.setValue(eu.K(coordinates).M(coordinates, true));
                // heightState takes the low 32 bits of eu.K(coordinates).P() as an int.
                heightState.i((int) (eu.K(coordinates).P() & 0xFFFFFFFFL));
                return t14.a;
            }
            case 21: {
                c70 scope = (c70) this.first;
                xy3 state = (xy3) this.second;
                // Starts ml3 on the state through db0.G with the UNDISPATCHED start, then returns
                // a fresh u9 of kind 2.
                db0.G(scope, null, f70.UNDISPATCHED, new ml3(state, null), 1);
                return new u9((byte) 2);
            }
            case 22: {
                xy3 state = (xy3) this.first;
                vy3 entry = (vy3) this.second;
                // The entry is added to state.j before an ml of kind 8 is returned. Kind 23 does
                // the same with state.k and kind 6, while kind 24 adds nothing before returning
                // kind 7.
                state.j.add(entry);
                return new ml(state, entry, (byte) 8);
            }
            case 23: {
                xy3 state = (xy3) this.first;
                xy3 child = (xy3) this.second;
                state.k.add(child);
                return new ml(state, child, (byte) 6);
            }
            case 24: {
                xy3 state = (xy3) this.first;
                sy3 entry = (sy3) this.second;
                return new ml(state, entry, (byte) 7);
            }
            case 25: {
                jg0 registry = (jg0) this.first;
                q04 key = (q04) this.second;
                t04 value = (t04) object;
                synchronized ((uo2) registry.k) {
                    // Under the lock on registry.k, value.c() decides whether the key and value go
                    // to entries.d or the key alone goes to entries.e.
                    boolean keep = value.c();
                    wh3 entries = (wh3) registry.l;
                    if (keep) {
                        entries.d(key, value);
                    } else {
                        entries.e(key);
                    }
                }
                return t14.a;
            }
            case 26: {
                i24 accumulator = (i24) this.first;
                g21 consumer = (g21) this.second;
                // The pending amount is read and zeroed before the consumer runs, so each amount
                // is handed over once. For example, 3.5 reaches the consumer and the accumulator
                // holds 0.
                float pending = accumulator.e;
                accumulator.e = 0.0f;
                consumer.a(pending);
                return t14.a;
            }
            case 27: {
                fj1 colors = (fj1) this.first;
                e21 alpha = (e21) this.second;
                cn0 draw = (cn0) object;
                // The alpha is read through alpha.b() on every draw, so the value current at
                // drawing time is used with colors.I.
                cn0.E(draw, colors.I, 0L, 0L, ((Number) alpha.b()).floatValue(), 118);
                return t14.a;
            }
        }
    }
}
