package unnamed;

import android.content.Context;

import app.belsalor.core.Account;

import java.util.List;

/**
 * Account settings screens. Each function ends by giving composer.s() a holder of its own
 * arguments, so it can be run again with the same inputs.
 */
public abstract class AccountSettingsScreens {
    /**
     * Bits 2, 4 and 8 of flags mark selected, description and enabled as omitted. They then become
     * false, null and false. Every branch that has to run again must receive these resolved
     * values.
     */
    public static final void showOptionDialog(String label, boolean selected, String description, boolean enabled, c00 content, o31 composer, int changed, int flags) {
        int dirty;
        String desc;

        composer.Y(-2135946452);
        // dirty keeps one slot per parameter at bit 3k+1. An omitted argument sets both bits of
        // its slot, for example 48 for selected.
        if ((flags & 2) != 0) {
            dirty = changed | 48;
        } else if ((changed & 48) == 0) {
            dirty = changed | (composer.g(selected) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((flags & 4) != 0) {
            dirty |= 384;
        } else {
            // Unlike the other parameters, description is compared on every call, whatever bits
            // the caller passed.
            dirty |= composer.f(description) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        // 9362 has bit 3k+1 set for slots 0 to 4. The body is skipped only when bit 0 is clear and
        // every slot reads unchanged. Otherwise it runs.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            if ((flags & 2) != 0) {
                selected = false;
            }
            // desc is also set in the skip branch, so the restart holder at the end always has a
            // value.
            desc = (flags & 4) != 0 ? null : description;
            if ((flags & 8) != 0) {
                enabled = false;
            }

            RowComponentsKt.labelRow(
                    label,
                    null,
                    desc,
                    selected,
                    cw2.e0(399323393, new la(enabled, content), composer),
                    composer,
                    dirty & 896 | 24582 | (dirty << 6 & 7168)
            );
        } else {
            composer.R();
            desc = description;
        }

        xx2 rs = composer.s();
        if (rs != null) {
            rs.d = new de3(label, selected, desc, enabled, content, changed, flags);
        }
    }

    /**
     * Deletion dialog for an account. nameMatches and checked are passed to c42.q separately. Only
     * manager, accountName and scope take part in the skip check; onDeleted does not.
     */
    public static final void showDeleteAccountDialog(AccountManager manager, String accountName, c70 scope, e21 onDeleted, o31 composer, int changed) {
        composer.Y(-1236877191);

        int dirty = composer.f(manager) ? 4 : 2;
        dirty |= changed;
        dirty |= composer.f(accountName) ? 32 : 16;
        dirty |= composer.f(scope) ? 256 : 128;

        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            g21 content = (g21) composer.j(LocalContent.b);

            // c10.a marks an empty slot. The typed-name state and the checkbox state are created
            // once and kept on later runs.
            Object c = composer.L();
            if (c == c10.a) {
                c = px1.A("");
                composer.g0(c);
            }
            hl3 accountNameInput = (zc2) c;

            c = composer.L();
            if (c == c10.a) {
                c = px1.A(Boolean.FALSE);
                composer.g0(c);
            }
            hl3 confirmChecked = (zc2) c;

            jd builder = new jd();
            builder.b("将永久删除 ");
            // The finally pops the pushed style even if appending fails, so the style covers only
            // the account name and not the text after it.
            int pushed = builder.f(new yj3(0L, 0L, new w01(600), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                builder.b(accountName);
            } finally {
                builder.d(pushed);
            }
            builder.b(" 这个账号，以及全部录音、字幕、译文、笔记、课件、生词本、术语表和登录的设备。删除后无法恢复。");
            ld deleteWarning = builder.g();

            // The typed name must match the account name before deletion is allowed.
            boolean nameMatches = ch1.f(km3.i0(
                    (String) accountNameInput.getValue()
            ).toString(), accountName);

            boolean checked = (Boolean) confirmChecked.getValue();

            // (dirty & 896) == 256 means scope changed, and (dirty & 14) == 4 means manager
            // changed. Either one, or a new content, rebuilds the confirm callback.
            boolean changedKeys = (dirty & 896) == 256 | (dirty & 14) == 4 | composer.f(content);
            Object onConfirm = composer.L();
            if (changedKeys || onConfirm == c10.a) {
                onConfirm = new DeleteTermCallback(
                        scope,
                        confirmChecked,
                        manager,
                        content,
                        accountNameInput,
                        (byte) 7
                );
                composer.g0(onConfirm);
            }

            ComposeLambda slot = new ComposeLambda(accountName, accountNameInput, (byte) 11);
            c00 slotLambda = cw2.e0(-1588643815, slot, composer);

            c42.q(
                    "删除账号",
                    deleteWarning,
                    "永久删除",
                    (e21) onConfirm,
                    onDeleted,
                    nameMatches,
                    checked,
                    null,
                    null,
                    null,
                    slotLambda,
                    composer,
                    24966,
                    6,
                    896
            );
        } else {
            composer.R();
        }

        xx2 rs = composer.s();
        if (rs != null) {
            rs.d = new StatItemBlock(manager, accountName, scope, onDeleted, changed, (byte) 13);
        }
    }

    public static final int TEXT_FLAGS;

    static {
        // Reads gq1.b so that class is initialized first.
        int h = gq1.b;
        // Computed once when the class loads. Both preview text styles below use it.
        TEXT_FLAGS = xi.T(3, 4, 1);
    }

    /**
     * Preview of a look preset. It shows one English line and one Chinese line, each coloured from
     * its own typography entry combined with the stroke resolved for sample.
     */
    public static final void showReceptorLigandPreview(LookPreset sample, o31 composer, int changed) {
        composer.Y(-1619413961);

        int dirty = composer.f(sample) ? 4 : 2;
        dirty |= changed;

        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme scheme = (ColorScheme) composer.j(ThemeLocals.a);
            ThemeTypography colors = (ThemeTypography) composer.j(ThemeLocals.b);

            long receptor = colors.a().a;
            long ligand = colors.b().a;
            List presets = LookPreset.c;
            ResolvedLook stroke = ShapeDefaults.stroke(receptor, ligand, sample, composer, 0);

            l92 modifier = mr.O(eu.i0(sh3.a, 0.0f, 12.0f, 0.0f, 14.0f, 5), "settings.look.preview");

            // Created once and never rebuilt, because nothing is compared for it.
            Object onClick = composer.L();
            if (onClick == c10.a) {
                onClick = new NewlineFormatter((byte) 6);
                composer.g0(onClick);
            }
            modifier = xb3.a(modifier, (g21) onClick);

            co contentScale = j4.x;
            // Spacing scales with the stroke, for example stroke.c = 1.5 gives 6.
            dg arrangement = new dg(4.0f * stroke.c, true, new CoroutineErrors((byte) 4));
            hy painter = gy.a(arrangement, contentScale, composer, 48);
            int hash = Long.hashCode(composer.T);
            en2 locals = composer.l();
            l92 withModifier = xi.Q(composer, modifier);
            w00.c.getClass();

            // While composer.S is set a new node is created; otherwise the existing one is reused.
            // The measure policy, locals, hash and modifier are written only after that, and
            // composer.p(true) closes the node.
            composer.a0();
            if (composer.S) {
                composer.k(nl1.Y);
            } else {
                composer.j0();
            }
            iz1.u(j4.H, composer, painter);
            iz1.u(j4.G, composer, locals);
            iz1.u(j4.I, composer, hash);
            iz1.t(composer);
            iz1.u(j4.F, composer, withModifier);

            zz0 typography = dj1.a;

            su3 resources = dj1.b(ThemeLocals.c(jj1.a(colors.a(), stroke.a, 62), scheme.l), "en");

            ox1.b(
                    "Receptors bind a ligand and change shape.",
                    null,
                    su3.a(resources, 0L, 0L, null, null, null, null, 0L, null, 3, 0, 0L, null, null, TEXT_FLAGS, 14647295),
                    null,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    6,
                    1018
            );

            su3 resources2 = su3.a(ThemeLocals.c(jj1.a(colors.b(), stroke.b, 62), ShapeDefaults.resolveColor(sample, scheme)), 0L, 0L, null, null, null, null, 0L, null, 3, 0, 0L, null, null, TEXT_FLAGS, 14647295);

            ox1.b(
                    "受体与配体结合后改变构象。",
                    null,
                    resources2,
                    null,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    6,
                    1018
            );

            composer.p(true);
        } else {
            composer.R();
        }

        xx2 rs = composer.s();
        if (rs != null) {
            rs.d = new mb3(sample, changed, (byte) 1);
        }
    }

    /**
     * Settings page. Three state flags, checked in the order signOutSucceeded, devProDisplay,
     * importSuccess, each replace the whole page with a sub-screen and return early.
     */
    public static final void showAccountSettingsPage(SettingsStore settings, AccountManager manager, Account account, String namespace, e21 onBack, o31 composer, int changed) {
        composer.Y(351161447);

        int dirty = composer.h(settings) ? 4 : 2;
        dirty |= changed;
        dirty |= composer.f(manager) ? 32 : 16;
        dirty |= composer.h(account) ? 256 : 128;
        dirty |= composer.f(namespace) ? 2048 : 1024;
        dirty |= composer.h(onBack) ? 16384 : 8192;

        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            Context context = (Context) composer.j(h7.b);
            g21 content = (g21) composer.j(LocalContent.b);
            ColorScheme scheme = (ColorScheme) composer.j(ThemeLocals.a);

            Object c = composer.L();
            if (c == c10.a) {
                c = g04.M(composer);
                composer.g0(c);
            }
            c70 coroutineScope = (c70) c;

            Object deleteDialogVisible = composer.L();
            if (deleteDialogVisible == c10.a) {
                deleteDialogVisible = px1.A(Boolean.FALSE);
                composer.g0(deleteDialogVisible);
            }
            zc2 showDeleteDialog = (zc2) deleteDialogVisible;

            // With no keys, these states are never reset by changes to the page inputs.
            Object[] keys = new Object[0];
            Object state1 = composer.L();
            if (state1 == c10.a) {
                state1 = new DefaultValueSupplier((byte) 21);
                composer.g0(state1);
            }
            zc2 signOutSucceeded = (zc2) s92.q(keys, (e21) state1, composer, 48);

            Object deviceCount = composer.L();
            if (deviceCount == c10.a) {
                deviceCount = px1.A(null);
                composer.g0(deviceCount);
            }
            zc2 devices = (zc2) deviceCount;

            Object[] keys2 = new Object[0];
            Object devProState = composer.L();
            if (devProState == c10.a) {
                devProState = new DefaultValueSupplier((byte) 22);
                composer.g0(devProState);
            }
            zc2 devProDisplay = (zc2) s92.q(keys2, (e21) devProState, composer, 48);

            Object[] keys3 = new Object[0];
            Object importState = composer.L();
            if (importState == c10.a) {
                importState = new DefaultValueSupplier((byte) 23);
                composer.g0(importState);
            }
            zc2 importSuccess = (zc2) s92.q(keys3, (e21) importState, composer, 48);

            Object exportState = composer.L();
            if (exportState == c10.a) {
                exportState = px1.A(null);
                composer.g0(exportState);
            }
            zc2 exportResult = (zc2) exportState;

            eo1 padding = ho1.a(0, 3, composer);

            // getClass() throws on null, so the key passed to the effect is never null. The effect
            // restarts whenever this value changes.
            Object deviceRefreshKey = devProDisplay.getValue();
            deviceRefreshKey.getClass();

            // (dirty & 112) == 32 means manager changed. This, or a new state object, rebuilds the
            // effect.
            boolean refreshChanged = composer.f(devProDisplay) | ((dirty & 112) == 32);
            Object refreshEffect = composer.L();
            if (refreshChanged || refreshEffect == c10.a) {
                refreshEffect = new DeviceCountRefreshLambda(manager, devProDisplay, exportResult, null);
                composer.g0(refreshEffect);
            }
            g04.h((u21) refreshEffect, composer, deviceRefreshKey);

            Object signOutTrigger = signOutSucceeded.getValue();
            signOutTrigger.getClass();

            boolean signOutChanged = ((dirty & 112) == 32);
            signOutChanged |= composer.f(signOutSucceeded);
            Object signOutEffect = composer.L();
            if (signOutChanged || signOutEffect == c10.a) {
                signOutEffect = new fm0(
                        manager,
                        signOutSucceeded,
                        devices,
                        null,
                        (byte) 7
                );
                composer.g0(signOutEffect);
            }
            g04.h((u21) signOutEffect, composer, signOutTrigger);

            // Each early return sets up the restart holder itself, because the one at the bottom
            // is never reached. The matching composer.X/composer.p pair in the other path keeps
            // the group structure the same whichever branch runs.
            if ((Boolean) signOutSucceeded.getValue()) {
                composer.X(-1087745833);

                c00 signOutEmpty = cw2.e0(
                        -40177176,
                        new my2(manager, signOutSucceeded, (byte) 23),
                        composer
                );
                showThemeToggleRow(signOutEmpty, composer, 6);

                composer.p(false);

                xx2 rs = composer.s();
                if (rs != null) {
                    rs.d = new fe3(settings, manager, account, namespace, onBack, changed, (byte) 1);
                }
                return;
            }

            // This empty group stands in for the branch above when it is not taken.
            composer.X(-1087649733);
            composer.p(false);

            if ((Boolean) devProDisplay.getValue()) {
                composer.X(-1087624437);

                c00 devicesEmpty = cw2.e0(
                        -1729188335,
                        new za(manager, account, devProDisplay, (byte) 13),
                        composer
                );
                showThemeToggleRow(devicesEmpty, composer, 6);

                composer.p(false);

                xx2 rs = composer.s();
                if (rs != null) {
                    rs.d = new fe3(settings, manager, account, namespace, onBack, changed, (byte) 2);
                }
                return;
            }

            composer.X(-1087516805);
            composer.p(false);

            if ((Boolean) importSuccess.getValue()) {
                composer.X(-1087490083);

                c00 deleteConfirm = cw2.e0(
                        -606909136,
                        new EditFieldAction(importSuccess, (byte) 6),
                        composer
                );
                showThemeToggleRow(deleteConfirm, composer, 6);

                composer.p(false);

                xx2 rs = composer.s();
                if (rs != null) {
                    rs.d = new fe3(settings, manager, account, namespace, onBack, changed, (byte) 3);
                }
                return;
            }

            composer.X(-1087399749);
            composer.p(false);

            // Until the flows emit, theme shows ThemeMode.System and display shows Bilingual.
            zc2 theme = cw2.t(settings.themeFlow, ThemeMode.System, composer, 48);

            zc2 display = cw2.t(settings.displayFlow, DisplayMode.Bilingual, composer, 48);

            LookPreset smallSize = (LookPreset) composer.j(ShapeDefaults.smallSize);
            LookConfig largeSize = (LookConfig) composer.j(ShapeDefaults.largeSize);

            boolean contextChanged = composer.f(context);
            Object cachedVersion = composer.L();
            // The version name is read again only when context changes.
            if (contextChanged || cachedVersion == c10.a) {
                // Falls back to an empty string when the package info cannot be read.
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable t) {
                    versionName = new n43(t);
                }
                String versionStr = (String) (versionName instanceof n43 ? null : versionName);
                cachedVersion = versionStr != null ? versionStr : "";
                composer.g0(cachedVersion);
            }
            String versionString = (String) cachedVersion;

            AccountSource accountPolicy = (AccountSource) composer.j(AccountPolicyLocal.a);
            e21 accountConfig = AccountPolicyLocal.a(composer);

            // The page content captures every value below and is rebuilt if any of them changes.
            // devices, exportResult and showDeleteDialog are created once, so they are not
            // compared.
            boolean contentChanged = composer.h(account);
            contentChanged |= composer.h(accountPolicy);
            contentChanged |= composer.f(accountConfig);
            contentChanged |= composer.f(signOutSucceeded);
            contentChanged |= composer.f(theme);
            contentChanged |= composer.h(coroutineScope);
            contentChanged |= ((dirty & 14) == 4) || composer.h(settings);
            contentChanged |= composer.f(display);
            contentChanged |= composer.h(largeSize);
            contentChanged |= composer.h(smallSize);
            contentChanged |= composer.f(devProDisplay);
            contentChanged |= composer.f(versionString);
            contentChanged |= composer.f(importSuccess);
            contentChanged |= composer.h(context);
            contentChanged |= composer.f(scheme);
            contentChanged |= composer.f(content);
            boolean anyChanged = contentChanged | ((dirty & 112) == 32);

            Object screenState = composer.L();
            if (anyChanged || screenState == c10.a) {
                screenState = new ge3(
                        account,
                        accountPolicy,
                        accountConfig,
                        signOutSucceeded,
                        devices,
                        largeSize,
                        smallSize,
                        settings,
                        coroutineScope,
                        theme,
                        display,
                        devProDisplay,
                        exportResult,
                        versionString,
                        importSuccess,
                        context,
                        scheme,
                        content,
                        manager,
                        showDeleteDialog
                );
                composer.g0(screenState);
            }

            g21 screenContent = (g21) screenState;
            // Shifting by 3 moves each slot down one place. namespace (bits 10-12) lands at mask
            // 896 and onBack (bits 13-15) at mask 7168, matching their positions in
            // showTitledPanel. Below, manager (bits 4-6) lands at mask 14.
            int framePadding = dirty >> 3;

            ScreenTemplatesKt.showTitledPanel(
                    "设置",
                    null,
                    namespace,
                    onBack,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    0.0f,
                    padding,
                    null,
                    screenContent,
                    composer,
                    6 | (framePadding & 896) | (framePadding & 7168),
                    0,
                    24562
            );

            // The branch that is not taken opens an empty group with a different key, so
            // composer.p(false) always closes exactly one group.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.X(-1835995978);

                String accountName = account.getName();

                Object onDismiss = composer.L();
                if (onDismiss == c10.a) {
                    onDismiss = new InviteLinkHandler(showDeleteDialog, (byte) 1);
                    composer.g0(onDismiss);
                }

                showDeleteAccountDialog(
                        manager,
                        accountName,
                        coroutineScope,
                        (e21) onDismiss,
                        composer,
                        3072 | (framePadding & 14)
                );
            } else {
                composer.X(-1081224549);
            }

            composer.p(false);
        } else {
            composer.R();
        }

        xx2 rs = composer.s();
        if (rs != null) {
            rs.d = new fe3(settings, manager, account, namespace, onBack, changed, (byte) 0);
        }
    }

    /**
     * Full-size box with the scheme background. An inner box, clipped through the animatable,
     * hosts slot. The animatable starts at 1 when dark and 0 otherwise; it is created once, so a
     * later theme change does not reset that start value.
     */
    public static final void showThemeToggleRow(c00 slot, o31 composer, int changed) {
        composer.Y(-1447659018);

        if (composer.O(changed & 1, (changed & 3) != 2)) {
            boolean isDark = (Boolean) composer.j(ThemeLocals.d);

            Object animState = composer.L();
            if (animState == c10.a) {
                animState = c42.a(isDark ? 1.0f : 0.0f);
                composer.g0(animState);
            }
            tb animatable = (tb) animState;

            boolean animChanged = composer.h(animatable);
            Object animEffect = composer.L();
            if (animChanged || animEffect == c10.a) {
                animEffect = new BlinkAnimationLambda(animatable, null, (byte) 7);
                composer.g0(animEffect);
            }
            // The effect is keyed only on t14.a, not on isDark.
            g04.h((u21) animEffect, composer, t14.a);

            jv0 size = sh3.c;
            l92 background = xi.r(
                    size,
                    ((ColorScheme) composer.j(ThemeLocals.a)).b,
                    g04.q
            );

            fo alignment = j4.k;
            cy1 columnMeasure = pp.c(alignment, false);

            int hash = Long.hashCode(composer.T);
            en2 locals = composer.l();
            l92 withModifier = xi.Q(composer, background);

            w00.c.getClass();

            composer.a0();
            if (composer.S) {
                composer.k(nl1.Y);
            } else {
                composer.j0();
            }
            iz1.u(j4.H, composer, columnMeasure);
            iz1.u(j4.G, composer, locals);
            iz1.u(j4.I, composer, hash);
            iz1.t(composer);
            iz1.u(j4.F, composer, withModifier);

            boolean clipChanged = composer.h(animatable);
            Object clipCallback = composer.L();
            if (clipChanged || clipCallback == c10.a) {
                clipCallback = new hu0(animatable, (byte) 4);
                composer.g0(clipCallback);
            }
            l92 clip = ox1.H(size, (g21) clipCallback);
            cy1 clipMeasure = pp.c(alignment, false);

            int childHash = Long.hashCode(composer.T);
            en2 childLocals = composer.l();
            l92 clipModifier = xi.Q(composer, clip);

            composer.a0();
            if (composer.S) {
                composer.k(nl1.Y);
            } else {
                composer.j0();
            }
            iz1.u(j4.H, composer, clipMeasure);
            iz1.u(j4.G, composer, childLocals);
            zj2.n(childHash, composer, j4.I, composer);
            iz1.u(j4.F, composer, clipModifier);

            slot.e(composer, 6);

            // Closes the inner node opened at the second composer.a0() call, then the outer node.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }

        xx2 rs = composer.s();
        if (rs != null) {
            rs.d = new ly0(slot, changed, (byte) 3);
        }
    }
}
