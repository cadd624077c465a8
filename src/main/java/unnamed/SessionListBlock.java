/*
 * One composable lambda class with two forms, chosen by constructor. Phase 0 forwards its captured
 * arguments to AppHelpers2.CourseCard. Phase 1 lays out a padded, clickable box that holds a
 * column, and a content lambda draws the column's children. The fields are typed Object so both
 * forms can share them, and e() casts them back according to phase. In phase 1, each remembered
 * object is rebuilt only when its key changes or on first composition. Each node is set up in the
 * same order: create or reuse, then measure policy, locals, key hash and modifier.
 */
package unnamed;

import java.util.List;

public final class SessionListBlock implements u21 {

    /**
     * 0 selects the course-card form, and any other value takes the list branch.
     */
    public final byte phase;
    public final Object items;

    public final Object group;
    public final Object viewModel;
    public final Object title;
    public final Object subtitle;
    public final float density;
    public final q21 callback;
    public final Object onAction;

    /**
     * Course-card form. Density becomes the card call's float argument.
     */
    public SessionListBlock(gw3 group,v70 viewModel,String title,String subtitle,e21 items,g21 callback,u21 onAction,float density,int flags) {
        this.phase = 0;
        this.group = group;
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.callback = callback;
        this.onAction = onAction;
        this.density = density;
    }

    /**
     * List form. Its parameters land in the shared fields under other meanings, such as colors in
     * callback and liveData in onAction.
     */
    public SessionListBlock(tb group,fj1 viewModel,v53 titleValue,wi1 direction,List items,float density,c00 colors,zc2 liveData) {
        this.phase = 1;
        this.group = group;
        this.viewModel = viewModel;
        this.title = titleValue;
        this.subtitle = direction;
        this.items = items;
        this.density = density;
        this.callback = colors;
        this.onAction = liveData;
    }

    @Override
    public final Object e(Object value, Object changed) {
        byte phase = this.phase;
        t14 unit = t14.a;
        Object onAction = this.onAction;
        q21 dynamicProvider = this.callback;
        Object items = this.items;
        Object direction = this.subtitle;
        Object titleValue = this.title;
        Object colorScheme = this.viewModel;
        Object emitter = this.group;
        switch (phase) {
            case 0: {
                gw3 group = (gw3)emitter;
                v70 viewModel = (v70)colorScheme;

                String title = (String)titleValue;
                String subtitle = (String)direction;
                e21 itemsAction = (e21)items;
                g21 callback = (g21)dynamicProvider;

                u21 actionContent = (u21)onAction;
                o31 composer = (o31)value;
                ((Integer)changed).getClass();

                int flags = w72.D(12582913);

                AppHelpers2.CourseCard(group,viewModel,title,subtitle,itemsAction,callback,actionContent,density,composer,flags);
                return unit;
            }
            default: {
                tb emitter2 = (tb)emitter;
                fj1 colorScheme2 = (fj1)colorScheme;
                v53 padding = (v53)titleValue;
                wi1 layoutDirection = (wi1)direction;
                List data = (List)items;
                c00 content = (c00) dynamicProvider;
                zc2 onCardClick = (zc2)onAction;
                o31 composer = (o31)value;
                int changedValue = (Integer)changed;

                se policyKey = j4.H;
                se contextKey = j4.G;
                se hashKey = j4.I;
                se modifierKey = j4.F;
                // Composes unless the low two changed bits equal 2. For example, changed value 2
                // skips the body, and changed value 1 composes it.
                if (composer.O(changedValue & 1,(changedValue & 3) != 2)) {
                    // The click lambda is created once and then cached in the composer's slot.
                    Object object = composer.L();
                    a4 empty = c10.a;
                    if (object == empty) {
                        object = new zw0((byte)29);
                        composer.g0(object);
                    }
                    g21 onClick = (g21) object;
                    i92 str = i92.a;
                    // Outer modifier: the cached click handler, then padding values 24, 8, 24 and
                    // 40.
                    l92 child = eu.h0(xb3.b(str,false,onClick),24.0f,8.0f,24.0f,40.0f);

                    cy1 measurePolicy = pp.c(j4.k,false);
                    int hash = Long.hashCode(composer.T);
                    en2 localMap = composer.l();
                    l92 modifier = xi.Q(composer,child);
                    w00.c.getClass();
                    // Starts a reusable layout node, creating it while inserting and otherwise
                    // reusing the existing node. The property setters that follow must run before
                    // any children are emitted.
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

                    iz1.u(hashKey,composer,Integer.valueOf(hash));


                    iz1.t(composer);


                    iz1.u(modifierKey,composer,modifier);

                    // The layout callback is rebuilt on first composition or when the emitter
                    // changes, so it captures the current emitter and click handler.
                    boolean changedEmitter = composer.h(emitter2);
                    Object spacing = composer.L();
                    if(changedEmitter || spacing == empty) {
                        spacing = new f(emitter2,onCardClick,(byte)28);
                        composer.g0(spacing);
                    }
                    g21 layoutCallback = (g21)spacing;
                    l92 cascade = eu.c0(
                            ox1.H(str,layoutCallback),
                            colorScheme2.K,
                            padding
                    );
                    l92 child2 = q34.b(
                            cw2.r(cascade, padding),
                            layoutDirection,
                            null,
                            2
                    );

                    // The block built from the data list is recreated when the list changes or on
                    // first composition.
                    boolean axisChanged = composer.h(data);
                    Object container = composer.L();
                    if(axisChanged || container == empty) {
                        container = new ol(data, (byte) 3);
                        composer.g0(container);
                    }


                    l92 clipSubmissions = eu.e0(sh3.j(cw2.o0(
                            eu.F(child2, (g21) container)
                    ),density,0.0f,2),6.0f);



                    // The inner column node is set up in the same order as the box.
                    hy columnMeasurePolicy = gy.a(fg.c,j4.w,composer,0);
                    int hash2 = Long.hashCode(composer.T);
                    en2 localMap2 = composer.l();
                    l92 modifier2 = xi.Q(composer,clipSubmissions);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    }
                    else {
                        composer.j0();
                    }
                    iz1.u(policyKey,composer,columnMeasurePolicy);
                    iz1.u(contextKey,composer,localMap2);
                    zj2.n(hash2,composer,hashKey,composer);
                    iz1.u(modifierKey,composer,modifier2);

                    // Content is drawn inside the column scope. The two p(true) calls then close
                    // the column and the box, inner node first.
                    content.d(iy.a,composer,6);
                    composer.p(true);
                    composer.p(true);
                }
                else {
                    // Nothing changed, so the whole group is skipped.
                    composer.R();
                }
                return unit;
            }
        }
    }

}
