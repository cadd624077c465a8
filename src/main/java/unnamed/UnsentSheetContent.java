package unnamed;

import app.belsalor.core.UnsentApp;
import app.belsalor.core.UnsentRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Two lambdas in one class, and only argument order picks the phase: (records, onDismiss) gives
 * phase 0, (onDismiss, records) gives phase 1.
 */
public final class UnsentSheetContent implements v21 {

    public final byte phase;
    public final e21 onDismiss;
    public final List records;

    public UnsentSheetContent(List records, e21 onDismiss) {
        this.phase = 0;
        this.records = records;
        this.onDismiss = onDismiss;
    }

    public UnsentSheetContent(e21 onDismiss, List records) {
        this.phase = 1;
        this.onDismiss = onDismiss;
        this.records = records;
    }


    @Override
    public final Object d(Object scopeValue, Object composerValue, Object changedValue) {
        byte phase = this.phase;
        t14 unit = t14.a;
        List records = this.records;
        e21 onDismiss = this.onDismiss;

        switch (phase) {
            case 0: {
                gm1 scope = (gm1)scopeValue;
                o31 composer = (o31)composerValue;
                int changed = (Integer)changedValue;

                scope.getClass();

                // Phase 0 draws only when composer.O allows it; otherwise R() skips the group.
                if (composer.O(changed & 1,(changed & 17) != 16)) {
                    RowComponentsKt.captionBlock(
                            "\u6700\u8fd1",
                            eu.i0(i92.a,0.0f,32.0f,0.0f,0.0f,13),
                            0.0f,
                            cw2.e0(-699496295,new nu(records,onDismiss),composer),
                            composer,
                            3078,
                            4
                    );
                }
                else {
                    composer.R();
                }
                return unit;
            }

            default: {
                se modifierKey = j4.F;
                se hashKey = j4.I;
                se contextKey = j4.G;
                se policyKey = j4.H;



                iy column = (iy)scopeValue;
                o31 composer = (o31)composerValue;
                int changedValue2 = (Integer)changedValue;
                co policyDefault = j4.w;

                column.getClass();
                // When the column bits are unset, they record whether column changed: 4 if it did,
                // 2 if not.
                if ((changedValue2 & 6) == 0) {
                    changedValue2 |= composer.f(column) ? 4 : 2;
                }
                if (composer.O(changedValue2 & 1,(changedValue2 & 19) != 18)) {
                    i92 str = i92.a;
                    l92 clipShadow = mr.O(xi.d0(column.a(str,false),xi.W(composer)),"unsent.sheet");
                    hy measurePolicy = gy.a(new dg(32.0f,true,new a2((byte)4)),policyDefault,composer,0);
                    int hash = Long.hashCode(composer.T);
                    en2 localMap = composer.l();
                    l92 child = xi.Q(composer,clipShadow);
                    w00.c.getClass();
                    composer.a0();
                    boolean inserting = composer.S;
                    hl1 factory = nl1.Y;
                    if (inserting) {
                        composer.k(factory);
                    }
                    else {
                        composer.j0();
                    }
                    iz1.u(policyKey,composer,measurePolicy);
                    iz1.u(contextKey,composer,localMap);
                    zj2.n(hash,composer,hashKey,composer);
                    iz1.u(modifierKey,composer,child);
                    composer.X(-1991640610);
                    // The PHONE group is always drawn before DESKTOP, whatever the order of
                    // records.
                    Iterator iterator = xi.N(new UnsentApp[]{UnsentApp.PHONE,UnsentApp.DESKTOP}).iterator();
                    while (iterator.hasNext()) {
                        UnsentApp app = (UnsentApp)iterator.next();
                        composer.X(-1611262948);
                        // Records are filtered per app and sorted with the oz0 comparator. An app
                        // with no records draws nothing but still closes its X group with
                        // p(false).
                        ArrayList list = new ArrayList();
                        Iterator iterator2 = records.iterator();
                        while (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            if (((UnsentRecord)next).getApp() == app) {
                                list.add(next);
                            }
                        }
                        List listSorted = ix.x0(list,new oz0((byte)12));
                        if (listSorted.isEmpty()) {
                            composer.p(false);
                        }
                        else {
                            hy rowMeasurePolicy = gy.a(fg.c,policyDefault,composer,0);
                            int hash2 = Long.hashCode(composer.T);
                            localMap = composer.l();
                            l92 modifier = xi.Q(composer,str);
                            w00.c.getClass();
                            composer.a0();
                            if (composer.S) {
                                composer.k(factory);
                            }
                            else {
                                composer.j0();
                            }
                            iz1.u(policyKey,composer,rowMeasurePolicy);
                            iz1.u(contextKey,composer,localMap);
                            zj2.n(hash2,composer,hashKey,composer);
                            iz1.u(modifierKey,composer,modifier);
                            composer.X(1190816658);
                            Iterator iterator3 = listSorted.iterator();
                            int index = 0;
                            while (iterator3.hasNext()) {
                                Object next2 = iterator3.next();
                                int index2 = index + 1;
                                // index goes below zero only after int overflow; throw null is
                                // reached only if xi.a0() returns.
                                if (index < 0) {
                                    xi.a0();
                                    throw null;
                                }
                                // index > 0 is false for the first record only, so every later row
                                // gets true.
                                g04.w((UnsentRecord)next2,index > 0,composer,0);
                                index = index2;
                            }
                            composer.p(false);
                            int size = listSorted.size();
                            app.getClass();
                            // One phrase is used for exactly one record and another for more than
                            // one.
                            String str2 = size > 1 ? "\u8fd9\u51e0\u8282\u8bfe" : "\u8fd9\u8282\u8bfe";
                            // Apps come only from the PHONE and DESKTOP list above, so default
                            // never runs.
                            switch (app) {
                                case PHONE: {
                                    str2 = str2.concat("\u8fd8\u5728\u624b\u673a\u7f51\u9875\u91cc\uff1a\u5728\u539f\u6765\u5f55\u97f3\u7684\u6d4f\u89c8\u5668\u91cc\u6253\u5f00 web.example\uff0c\u4f1a\u7ee7\u7eed\u4e0a\u4f20\u3002");
                                    break;
                                }
                                case DESKTOP: {
                                    str2 = str2.concat("\u8fd8\u5728\u7535\u8111\u7248\u91cc\uff1a\u6253\u5f00\u7b14\u5f55\u7535\u8111\u7248\uff0c\u4f1a\u7ee7\u7eed\u4e0a\u4f20\u3002");
                                    break;
                                }
                                default: {
                                    qo0.k();
                                    return null;
                                }
                            }
                            String str3 = str2;
                            // Locale.ROOT keeps the tag independent of the device locale, e.g.
                            // PHONE gives unsent.place.phone.
                            String testTag = app.name().toLowerCase(Locale.ROOT);
                            testTag.getClass();

                            ox1.b(str3,mr.O(eu.i0(str,0.0f,8.0f,0.0f,0.0f,13),"unsent.place.".concat(testTag)),su3.a(((kj1)composer.j(nj1.c)).e,((fj1)composer.j(nj1.a)).m,0L,null,null,null,null,0L,null,0,0,c82.u(8589934592L,1.75f),null,null,0,16646142),null,0,false,0,0,null,composer,0,1016);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    // Closes the -1991640610 group and then the column node opened above.
                    composer.p(false);
                    composer.p(true);
                    iz1.a(composer,sh3.b(str,24.0f));
                    // The dismiss button calls onDismiss and carries the test tag unsent.done.
                    ComposeHelpersKt.ToggleCaptionButton("\u77e5\u9053\u4e86",onDismiss,mr.O(str,"unsent.done"),false,false,composer,390,24);
                }
                else {
                    composer.R();
                }
                return unit;

            }
        }
    }


}
