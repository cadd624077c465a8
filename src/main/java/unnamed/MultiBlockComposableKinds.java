package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.Browser;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Device;
import app.belsalor.core.DocumentSummary;
import app.belsalor.core.Gap;
import app.belsalor.core.Marker;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordStatus;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;
import app.belsalor.core.SyncState;
import app.belsalor.core.Belsalor_coreKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;


/**
 * MultiBlockComposable's variants 0-3, 6-8 and 10-12 (records, devices, notes, the vocab sort button and menu ...), moved
 * out verbatim with their constructors (left out of the build): they run over obfuscated Compose types (about 220 error
 * lines). Variants 4 (the courses error with its retry) and 5 (the glossary's count) and the default (13, the vocab error
 * with its retry) stay in MultiBlockComposable; variant 9 is RecordMenuItems.java.
 */
final class MultiBlockComposableKinds {
    /**
     * This always builds variant 12. Its argument order differs from the field order, so callers
     * pass second, third, first.
     */
    public MultiBlockComposable(zc2 second, zc2 third, zc2 first) {
        variant = 12;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * This draws variant 11. Each field is cast to the type this block needs, so the three objects
     * must be passed in this role order.
     */
    private final Object sortButton(Object scope, Object composerArg, Object changedArg) {
        e21 menu = (e21) this.first;
        zc2 anchorState = (zc2) this.second;
        zc2 menuOpenState = (zc2) this.third;
        g63 boxScope = (g63) scope;
        o31 composer = (o31) composerArg;
        int changed = (Integer) changedArg;
        // When this guard fails, only composer.R() runs and the rest of the body is skipped. The
        // same pattern appears in every variant.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            Object onPlaced = composer.L();
            a4 empty = c10.a;
            // The placement callback has no change check. It is built once, the first time the
            // slot holds c10.a, and reused after that.
            if (onPlaced == empty) {
                onPlaced = new iy2(anchorState, (byte) 28);
                composer.g0(onPlaced);
            }
            g21 placedCallback = (g21) onPlaced;
            i92 modifierRoot = i92.a;
            l92 anchored = ch1.D(modifierRoot, placedCallback);
            cy1 boxPolicy = pp.c(j4.k, false);
            int keyHash = Long.hashCode(composer.T);
            en2 localMap = composer.l();
            l92 materialized = xi.Q(composer, anchored);
            composer.a0();
            if (composer.S) {
                composer.k(nl1.Y);
            } else {
                composer.j0();
            }
            iz1.u(j4.H, composer, boxPolicy);
            iz1.u(j4.G, composer, localMap);
            Integer keyHashBoxed = keyHash;
            iz1.u(j4.I, composer, keyHashBoxed);
            iz1.t(composer);
            iz1.u(j4.F, composer, materialized);
            tb1 icon = (tb1) bw1.z.getValue();
            Object onClick = composer.L();
            // The click callback captures both states and is likewise built only once.
            if (onClick == empty) {
                onClick = new ye(anchorState, menuOpenState, (byte) 10);
                composer.g0(onClick);
            }
            z83.d(icon, "\u6392\u5217\u548c\u5bfc\u5165\u5bfc\u51fa", (e21) onClick, mr.O(modifierRoot, "vocab.sort"), composer, 3504);
            composer.p(true);
            fy1.b(menu, composer, 0);
        } else {
            composer.R();
        }
        return t14.a;
    }

    /**
     * This draws variant 12. The time item is marked when byCourse is false, and the course item
     * when it is true, so exactly one of the two is marked.
     */
    private final Object sortMenuItems(Object scope, Object composerArg, Object changedArg) {
        zc2 byCourseState = (zc2) this.second;
        zc2 filesState = (zc2) this.third;
        zc2 menuOpenState = (zc2) this.first;
        iy boxScope = (iy) scope;
        o31 composer = (o31) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            boolean byCourseChanged = composer.f(byCourseState);
            Object onSortByTime = composer.L();
            a4 empty = c10.a;
            // Each item callback is cached and replaced only when the check on its state is true
            // or the slot still holds c10.a.
            if (byCourseChanged || onSortByTime == empty) {
                onSortByTime = new ye(byCourseState, menuOpenState, (byte) 7);
                composer.g0(onSortByTime);
            }
            e21 sortByTime = (e21) onSortByTime;
            i92 modifierRoot = i92.a;
            za4.d("\u6309\u65f6\u95f4", sortByTime, mr.O(modifierRoot, "vocab.sort.time"), null, !(Boolean) byCourseState.getValue(), false, false, composer,
                    390, 104);
            boolean byCourseChanged2 = composer.f(byCourseState);
            Object onSortByCourse = composer.L();
            if (byCourseChanged2 || onSortByCourse == empty) {
                onSortByCourse = new ye(byCourseState, menuOpenState, (byte) 8);
                composer.g0(onSortByCourse);
            }
            e21 sortByCourse = (e21) onSortByCourse;
            l92 courseModifier = mr.O(modifierRoot, "vocab.sort.course");
            Boolean byCourse = (Boolean) byCourseState.getValue();
            za4.d("\u6309\u8bfe\u7a0b", sortByCourse, courseModifier, null, byCourse, false, false, composer, 390, 104);
            // This call sits between the two sort items and the files item.
            za4.e(0, composer);
            boolean filesChanged = composer.f(filesState);
            Object onFiles = composer.L();
            if (filesChanged || onFiles == empty) {
                onFiles = new ye(menuOpenState, filesState, (byte) 9);
                composer.g0(onFiles);
            }
            za4.d("\u5bfc\u5165\u6216\u5bfc\u51fa\u751f\u8bcd\u672c", (e21) onFiles, mr.O(modifierRoot, "vocab.files"), null, null,
                    false, false, composer, 390, 120);
        } else {
            composer.R();
        }
        return t14.a;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        hl1 nodeFactory = nl1.Y;
        i92 modifierRoot = i92.a;
        switch (variant) {
            case 0:
                {
                    ArrayList sessions = (ArrayList) first;
                    zc2 deviceState = (zc2) second;
                    zc2 browserState = (zc2) third;
                    gm1 columnScope = (gm1) scope;
                    o31 composer = (o31) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        l92 padded = eu.i0(sh3.a, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                        hy columnPolicy = gy.a(fg.c, j4.w, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        en2 localMap = composer.l();
                        l92 materialized = xi.Q(composer, padded);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        iz1.u(j4.H, composer, columnPolicy);
                        iz1.u(j4.G, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        iz1.u(j4.I, composer, keyHashBoxed);
                        iz1.t(composer);
                        iz1.u(j4.F, composer, materialized);
                        s63.c("\u5df2\u767b\u5f55\u7684\u8bbe\u5907", null, 0.0F,
                                cw2.e0(-753738783, new r(sessions, (byte) 9), composer), composer, 3078, 6);
                        composer.X(-1444507452);
                        // position walks the list and index counts drawn entries. index can only
                        // go negative after wrapping past Integer.MAX_VALUE.
                        int size = sessions.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = sessions.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                xi.a0();
                                throw null;
                            }
                            jg3 session = (jg3) item;
                            if (session instanceof hg3) {
                                composer.X(1203966458);
                                hg3 deviceSession = (hg3) session;
                                Device device = deviceSession.a;
                                // Every entry after the first is drawn with a divider.
                                boolean showDivider = index > 0;
                                boolean sessionChanged = composer.h(session);
                                Object onRemove = composer.L();
                                // The remove callback is cached per entry and rebuilt when the
                                // session check reports a change or when the slot still holds
                                // c10.a.
                                if (sessionChanged || onRemove == empty) {
                                    onRemove = new f6(deviceSession, deviceState, (byte) 18);
                                    composer.g0(onRemove);
                                }
                                fj0.c(device, showDivider, (e21) onRemove, composer, 0);
                                composer.p(false);
                            } else {
                                // A jg3 that is neither hg3 nor ig3 closes its group and ends the
                                // call here. In that case d returns null instead of unit.
                                if (!(session instanceof ig3)) {
                                    composer.X(1203964938);
                                    composer.p(false);
                                    qo0.k();
                                    return null;
                                }
                                composer.X(1203970372);
                                ig3 browserSession = (ig3) session;
                                Browser browser = browserSession.a;
                                boolean showDivider = index > 0;
                                boolean sessionChanged = composer.h(session);
                                Object onRemove = composer.L();
                                if (sessionChanged || onRemove == empty) {
                                    onRemove = new f6(browserSession, browserState, (byte) 19);
                                    composer.g0(onRemove);
                                }
                                fj0.a(browser, showDivider, (e21) onRemove, composer, 0);
                                composer.p(false);
                            }
                            index = nextIndex;
                        }
                        composer.p(false);
                        // The hint is drawn when the list is empty or every entry's b() holds.
                        hintGroup: {
                            showHint: {
                                if (!sessions.isEmpty()) {
                                    int count = sessions.size();
                                    int scan = 0;
                                    Object entry;
                                    // The scan stops at the first entry whose b() is false. In
                                    // that case the other group key is used and no hint is drawn.
                                    do {
                                        if (scan >= count) {
                                            break showHint;
                                        }
                                        entry = sessions.get(scan);
                                        scan++;
                                    } while (((jg3) entry).b());
                                    composer.X(-1829643549);
                                    break hintGroup;
                                }
                            }
                            composer.X(-1444494918);
                            s63.e(null, composer, 6);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    bj3 history = (bj3) first;
                    hl3 questionState = (zc2) second;
                    hl3 answerState = (zc2) third;
                    gm1 columnScope = (gm1) scope;
                    o31 composer = (o31) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The column gets 16 of top padding only when history is non-empty.
                        l92 padded = eu.i0(sh3.a, 0.0F, history.isEmpty() ? 0.0F : 16.0F, 0.0F, 0.0F, 13);
                        hy columnPolicy = gy.a(fg.c, j4.w, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        en2 localMap = composer.l();
                        l92 materialized = xi.Q(composer, padded);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        se setMeasurePolicy = j4.H;
                        iz1.u(setMeasurePolicy, composer, columnPolicy);
                        se setLocalMap = j4.G;
                        iz1.u(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        se setKeyHash = j4.I;
                        iz1.u(setKeyHash, composer, keyHashBoxed);
                        iz1.t(composer);
                        se setModifier = j4.F;
                        iz1.u(setModifier, composer, materialized);
                        c42.x((String) questionState.getValue(), composer, 0);
                        // An empty answer shows the busy row. Any other answer is drawn in full.
                        if (((String) answerState.getValue()).length() == 0) {
                            composer.X(-731128758);
                            l92 rowPadded = eu.i0(modifierRoot, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                            eo centerVertically = j4.u;
                            e63 rowPolicy = d63.a(new dg(8.0F, true, new a2((byte) 4)), centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            en2 rowLocalMap = composer.l();
                            l92 rowMaterialized = xi.Q(composer, rowPadded);
                            composer.a0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            iz1.u(setMeasurePolicy, composer, rowPolicy);
                            iz1.u(setLocalMap, composer, rowLocalMap);
                            zj2.n(rowKeyHash, composer, setKeyHash, composer);
                            iz1.u(setModifier, composer, rowMaterialized);
                            za4.b("\u6b63\u5728\u751f\u6210\u56de\u7b54", null, 18.0F, 0L, composer, 390, 10);
                            ox1.b("\u6b63\u5728\u751f\u6210\u56de\u7b54\u2026", mr.O(modifierRoot, "ask.busy"),
                                    ((kj1) composer.j(nj1.c)).h, null, 0, false, 0, 0, null, composer, 54, 1016);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.X(-730763268);
                            c42.b((String) answerState.getValue(), composer, 0);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    b13 recapHolder = (b13) first;
                    String recordId = (String) third;
                    hl3 recapState = (zc2) second;
                    iy boxScope = (iy) scope;
                    o31 composer = (o31) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        String recap = (String) recapState.getValue();
                        // A null recap shows the busy row. A non-null one shows the heading, the
                        // text, and a px1.c block built from this recordId.
                        if (recap == null) {
                            composer.X(-2018131927);
                            l92 padded = eu.g0(sh3.a, 0.0F, 16.0F, 1);
                            eo centerVertically = j4.u;
                            e63 rowPolicy = d63.a(new dg(8.0F, true, new a2((byte) 4)), centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            en2 localMap = composer.l();
                            l92 materialized = xi.Q(composer, padded);
                            composer.a0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            iz1.u(j4.H, composer, rowPolicy);
                            iz1.u(j4.G, composer, localMap);
                            Integer keyHashBoxed = keyHash;
                            iz1.u(j4.I, composer, keyHashBoxed);
                            iz1.t(composer);
                            iz1.u(j4.F, composer, materialized);
                            za4.b("\u6b63\u5728\u6574\u7406", null, 18.0F, 0L, composer, 390, 10);
                            ox1.b("\u6b63\u5728\u6574\u7406\u2026", mr.O(modifierRoot, "recap.busy"),
                                    su3.a(((kj1) composer.j(nj1.c)).h, ((fj1) composer.j(nj1.a)).n, 0L, null, null, null, null, 0L,
                                    null, 0, 0, 0L, null, null, 0, 16777214), null, 0, false, 0, 0, null, composer, 54, 1016);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.X(-2017762376);
                            l92 bottomPadded = eu.i0(modifierRoot, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                            Object headingSemantics = composer.L();
                            if (headingSemantics == empty) {
                                headingSemantics = new s82((byte) 28);
                                composer.g0(headingSemantics);
                            }
                            l92 headingModifier = xb3.b(bottomPadded, false, (g21) headingSemantics);
                            mo0 typographyLocal = nj1.c;
                            su3 labelStyle = ((kj1) composer.j(typographyLocal)).c;
                            zz0 fontFamily = dj1.b;
                            w01 fontWeight = new w01(600);
                            ox1.b("\u6700\u8fd1\u4e94\u5206\u949f", headingModifier,
                                    su3.a(labelStyle, ((fj1) composer.j(nj1.a)).k, 0L, fontWeight, null, fontFamily, null, 0L, null, 0, 0, 0L, null,
                                    null, 0, 16777178), null, 0, false, 0, 0, null, composer, 6, 1016);
                            ox1.b(recap, mr.O(modifierRoot, "recap.text"),
                                    su3.a(((kj1) composer.j(typographyLocal)).d, 0L, 0L, null, null, null, null, 0L, null, 0, 0,
                                    c82.u(8589934592L, 1.75F), null, null, 0, 16646143), null, 0, false, 0, 0, null, composer,
                                    48, 1016);
                            px1.c(recapHolder.b, new AiContent(AiKind.RECAP, recap, null, recordId, null, null, 52, null),
                                    xi.K(modifierRoot, new t50((byte) 14)), composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    v70 courseState = (v70) first;
                    c70 controller = (c70) second;
                    CoreInterface core = (CoreInterface) third;
                    gm1 columnScope = (gm1) scope;
                    o31 composer = (o31) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        String error = (String) courseState.f.getValue();
                        // The retry callback is rebuilt when the controller, the core or the
                        // course state changes, or when the slot still holds c10.a.
                        boolean inputsChanged = composer.h(controller) | composer.h(core) | composer.f(courseState);
                        Object onRetry = composer.L();
                        if (inputsChanged || onRetry == empty) {
                            onRetry = new oe(controller, core, courseState, (byte) 8);
                            composer.g0(onRetry);
                        }
                        vt2.b(error, "course.retry", (e21) onRetry, null, 0.0F, composer, 48, 24);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    DocumentSummary summary = (DocumentSummary) first;
                    String course = (String) second;
                    e21 onCourseClick = (e21) third;
                    gm1 columnScope = (gm1) scope;
                    o31 composer = (o31) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        bj1 kindFact = new bj1(ox1.M(summary.getKind()), null, 14);
                        // A course that is blank after ox1.v gets no fact and no click action.
                        if (ox1.v(course).length() <= 0) {
                            course = null;
                        }
                        bj1 courseFact = course != null ? new bj1(course, onCourseClick, 12) : null;
                        int pageCount = summary.getPageCount_pVg5ArA();
                        b14 pages = new b14(pageCount);
                        // The count is compared unsigned, so a zero page count drops the pages
                        // text.
                        if (Integer.compareUnsigned(pageCount, 0) <= 0) {
                            pages = null;
                        }
                        String pagesText = pages != null ? b14.a(pages.j) + " \u9875" : null;
                        String openedText = ox1.z(summary.getOpenedAt(), null, 6);
                        // An empty opened-at text is turned into null, so the suffix is not added
                        // to it.
                        if (openedText.length() <= 0) {
                            openedText = null;
                        }
                        String detailsText = ix.s0(xi.O(new String[]{pagesText, openedText != null ? openedText.concat("\u8bfb\u8fc7") : null,
                                Integer.compareUnsigned(summary.getBlockCount_pVg5ArA(),
                                summary.getSavedBlocks_pVg5ArA()) > 0
                                ? hv1.r("\u5df2\u5b58 ", b14.a(summary.getSavedBlocks_pVg5ArA()), "/",
                                b14.a(summary.getBlockCount_pVg5ArA()), " \u6bb5") : null}), " \u00b7 ", null, null,
                                null, 62);
                        if (detailsText.length() <= 0) {
                            detailsText = null;
                        }
                        xi.c(xi.O(new bj1[]{kindFact, courseFact, detailsText != null ? new bj1(detailsText, null, 14) : null}),
                                mr.O(modifierRoot, "reader.facts"), composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    RecordSummary summary = (RecordSummary) first;
                    RecordDetail detail = (RecordDetail) second;
                    v21 onCourseClick = (v21) third;
                    gm1 columnScope = (gm1) scope;
                    o31 composer = (o31) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        String course = km3.i0(summary.getCourse()).toString();
                        // The course is kept only for LECTURE records whose course is not blank
                        // after km3.i0. A course fact gets a click action only when onCourseClick
                        // is non-null.
                        if (summary.getScene() != Scene.LECTURE || ox1.v(course).length() <= 0) {
                            course = null;
                        }
                        bj1 sceneFact = new bj1(ox1.a0(summary.getScene()), null, 14);
                        bj1 courseFact;
                        if (course != null) {
                            oe courseAction = onCourseClick != null ? new oe(onCourseClick, course, summary, (byte) 20) : null;
                            courseFact = new bj1(course, courseAction, 12);
                        } else {
                            courseFact = null;
                        }
                        String sourceText = ox1.N(summary.getSource());
                        if (sourceText.length() <= 0) {
                            sourceText = null;
                        }
                        bj1 sourceFact = sourceText != null ? new bj1(sourceText, null, 14) : null;
                        bj1 teacherFact = null;
                        // With no detail, the teacher, refine error, proofread and gap facts are
                        // all left null.
                        if (detail != null) {
                            String teacher = detail.getTeacher();
                            if (teacher != null) {
                                String trimmedTeacher = km3.i0(teacher).toString();
                                if (trimmedTeacher.length() > 0) {
                                    teacherFact = new bj1(trimmedTeacher, null, 14);
                                }
                            }
                        }
                        bj1 startedFact = new bj1(zj2.h(ox1.z(summary.getStartedAt(), null, 6), " ",
                                ox1.e0(summary.getStartedAt())), null, 14);
                        bj1 durationFact = new bj1(Belsalor_coreKt.durationText_VKZWuLQ(summary.getDurationMs_s_VKNKU()), null, 14);
                        bj1 statusFact;
                        // Status checks run in this order and the first match wins. So a record
                        // that is RECORDING, REFINING or FILLING shows that status even while
                        // uploading. A REFINED record shows the uploading fact while sync is
                        // UPLOADING. Any other status leaves statusFact null.
                        if (summary.getStatus() == RecordStatus.RECORDING) {
                            statusFact = new bj1("\u672a\u7ed3\u675f", null, 14);
                        } else if (summary.getStatus() == RecordStatus.REFINING) {
                            statusFact = new bj1("\u7cbe\u6821\u4e2d", null, 10);
                        } else if (summary.getStatus() == RecordStatus.FILLING) {
                            statusFact = new bj1("\u8865\u5b57\u5e55\u4e2d", null, 10);
                        } else if (summary.getSync() == SyncState.UPLOADING) {
                            statusFact = new bj1("\u540c\u6b65\u4e2d", null, 2);
                        } else if (summary.getStatus() == RecordStatus.REFINED) {
                            b14 refineParts;
                            String refinedText;
                            // The count appears only when the detail exists and has refine parts.
                            // Otherwise the bare refined label is used.
                            if (detail != null && (refineParts = detail.getRefineParts_0hXNFcg()) != null) {
                                refinedText = zj2.h("\u5df2\u7cbe\u6821 ", b14.a(refineParts.j), " \u6bb5");
                            } else {
                                refinedText = "\u5df2\u7cbe\u6821";
                            }
                            statusFact = new bj1(refinedText, null, 14);
                        } else {
                            statusFact = null;
                        }
                        bj1 refineErrorFact = null;
                        if (detail != null) {
                            String refineError = detail.getRefineError();
                            if (refineError != null) {
                                String trimmedError = km3.i0(refineError).toString();
                                // A blank refine error is dropped. A non-blank one is also held
                                // back while the record is still REFINING.
                                if (trimmedError.length() > 0 && summary.getStatus() != RecordStatus.REFINING) {
                                    refineErrorFact = new bj1("\u7cbe\u6821\u5931\u8d25\uff1a".concat(trimmedError), null, 14);
                                }
                            }
                        }
                        bj1 proofreadFact = null;
                        if (detail != null && detail.getProofreadUndoable()) {
                            proofreadFact = new bj1(zj2.h("AI \u6821\u5bf9 ", b14.a(detail.getProofreadFixed_pVg5ArA()),
                                    " \u5904"), null, 14);
                        }
                        bj1 missingFact = null;
                        if (detail != null) {
                            List<Gap> gaps = detail.getGaps();
                            if (gaps != null) {
                                // The gaps are filtered by scene, and only a positive count adds a
                                // fact. WATCH uses a different suffix from the other scenes.
                                int missing = Belsalor_coreKt.missingGapsIn(gaps, summary.getScene()).size();
                                if (missing > 0) {
                                    missingFact = new bj1(summary.getScene() == Scene.WATCH
                                            ? zj2.e(missing, " \u6bb5\u6ca1\u6709\u5b57\u5e55")
                                            : zj2.e(missing, " \u6bb5\u6ca1\u5f55\u4e0a"), null, 14);
                                }
                            }
                        }
                        // This is counted on its own from the same gaps, so it can appear together
                        // with missingFact.
                        bj1 uncaptionedFact = null;
                        if (detail != null) {
                            List<Gap> gaps = detail.getGaps();
                            if (gaps != null) {
                                int uncaptioned = Belsalor_coreKt.uncaptionedGaps(gaps).size();
                                if (uncaptioned > 0) {
                                    uncaptionedFact = new bj1(zj2.e(uncaptioned, " \u6bb5\u6ca1\u6709\u5b57\u5e55"), null, 14);
                                }
                            }
                        }
                        // The array order fixes the order in which the facts are passed to xi.c.
                        // Null entries stand for facts that do not apply.
                        xi.c(xi.O(new bj1[]{sceneFact, courseFact, sourceFact, teacherFact, startedFact, durationFact,
                                statusFact, refineErrorFact, proofreadFact, missingFact, uncaptionedFact}),
                                mr.O(modifierRoot, "record.title"), composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    RecordDetail detail = (RecordDetail) first;
                    AiContent content = (AiContent) second;
                    wz2 actions = (wz2) third;
                    gm1 columnScope = (gm1) scope;
                    o31 composer = (o31) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        Iterable markers = detail.getMarkers();
                        ArrayList labels = new ArrayList<>(jx.e0(markers, 10));
                        for (Marker marker : (Iterable<Marker>) markers) {
                            labels.add(l03.B(marker.getKind(), detail.getSummary().getScene()));
                        }
                        // The LinkedHashSet drops repeated labels and keeps the order in which
                        // each first appears. For example, labels A, B, A become A, B.
                        l03.e(ix.s0(ix.C0(new LinkedHashSet<>(labels)), " \u00b7 ", null, null, null, 62),
                                content != null ? 32.0F - l03.e : 32.0F,
                                cw2.e0(-2135481040, new my2(detail, actions, (byte) 19), composer), composer, 384, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 10:
                {
                    String text = (String) first;
                    su3 style = (su3) second;
                    fu3 measurer = (fu3) third;
                    eq constraintsScope = (eq) scope;
                    o31 composer = (o31) composerArg;
                    int changed = (Integer) changedArg;
                    // If neither bit of mask 6 is set, the state of the scope is folded in as 4 or
                    // 2 before the skip test. That is why this guard uses mask 0x13 against 18
                    // rather than the 0x11 and 16 used elsewhere.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(constraintsScope) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        int maxWidth = l30.h(constraintsScope.b);
                        boolean inputsChanged = composer.f(text) | composer.d(maxWidth) | composer.f(style);
                        Object clipped = composer.L();
                        // The clipped string is cached and recomputed only when the text, maxWidth
                        // or style check reports a change, or when the slot still holds c10.a.
                        if (inputsChanged || clipped == empty) {
                            // When too wide, shorten the part inside the corner brackets by binary search until it fits.
                            if (maxWidth != Integer.MAX_VALUE && (int) (fu3.a(measurer, text, style, 996).c >> 32) > maxWidth) {
                                int open = km3.O(text, '\u300c', 0, 6);
                                int close = km3.S(text, '\u300d', 0, 6);
                                // Clipping needs an opening bracket and a closing one at least two
                                // places after it, so the inner text is non-empty. Any other text
                                // is shown unchanged even when it is too wide.
                                if (open >= 0) {
                                    int innerStart = open + 1;
                                    if (close > innerStart) {
                                        String head = text.substring(0, innerStart);
                                        String inner = text.substring(innerStart, close);
                                        String tail = text.substring(close);
                                        // The search runs over code points, not chars, so a cut
                                        // never splits a surrogate pair. high is one less than the
                                        // full count, because the full inner text is already known
                                        // not to fit.
                                        int high = inner.codePointCount(0, inner.length()) - 1;
                                        int low = 0;
                                        while (low < high) {
                                            // mid rounds up, so whenever low < high it is above
                                            // low, and setting low = mid always narrows the range.
                                            // This keeps the loop finite. The result is the
                                            // largest kept count whose measured width fits, or 0
                                            // if none does. Example: with 10 code points inside
                                            // the brackets, high starts at 9, and the first probe
                                            // keeps 5.
                                            int mid = (low + high + 1) / 2;
                                            if ((int) (fu3.a(measurer, c42.M(head, inner, mid, tail), style, 996).c >> 32) <= maxWidth) {
                                                low = mid;
                                                continue;
                                            }
                                            high = mid - 1;
                                        }
                                        clipped = c42.M(head, inner, low, tail);
                                    } else {
                                        clipped = text;
                                    }
                                } else {
                                    clipped = text;
                                }
                            } else {
                                clipped = text;
                            }
                            composer.g0(clipped);
                        }
                        String shown = (String) clipped;
                        // The semantics object takes both the shown text and the full text, so it
                        // is rebuilt when either one changes.
                        boolean textChanged = composer.f(shown) | composer.f(text);
                        Object fullTextSemantics = composer.L();
                        if (textChanged || fullTextSemantics == empty) {
                            fullTextSemantics = new x82(shown, text, (byte) 12);
                            composer.g0(fullTextSemantics);
                        }
                        ox1.b(shown, xb3.b(modifierRoot, false, (g21) fullTextSemantics), style, null, 2, false, 1, 0, null, composer, 1597440, 936);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 11:
                return sortButton(scope, composerArg, changedArg);
            case 12:
                return sortMenuItems(scope, composerArg, changedArg);
        }
    }

    /**
     * This always builds variant 2, with a holder, a record id and a recap state.
     */
    public MultiBlockComposable(b13 first, String third, zc2 second) {
        variant = 2;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
