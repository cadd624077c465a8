/*
 * Builds the account settings screen using Jetpack Compose's compiled calling convention. Each
 * function opens a restart group and merges its own changed() checks into the caller's flag word.
 * It skips its body when every tracked argument is reported unchanged, and at the end registers a
 * restart object that holds its arguments. showAccountSettingsPage owns the screen state and
 * launches two keyed effects. It then shows either one of three full-screen overlays through
 * showThemeToggleRow or the titled settings panel, which may be followed by
 * showDeleteAccountDialog. Remembered values are read by position, so the rememberedValue calls
 * must keep the same order on every composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.belsalor.core.Account;


public abstract class AccountSettingsScreens {
    public static final void showOptionDialog(String label, boolean selected, String description, boolean enabled, ComposableLambda content, Composer composer, int changed, int flags) {
        int dirty;
        String desc;

        // Each argument owns three bits of the flag word, starting at bit 1: label 1-3, selected
        // 4-6, description 7-9, enabled 10-12, content 13-15. In each slot 0b010 means changed,
        // 0b001 unchanged and 0b011 static, and bit 0 forces execution. Bits 2, 4 and 8 of flags
        // mark selected, description and enabled as omitted.
        composer.startRestartGroup(-2135946452);
        if ((flags & 2) != 0) {
            // An omitted argument is marked static (0b011 << 4 = 48), so it never counts as
            // changed.
            dirty = changed | 48;
        } else if ((changed & 48) == 0) {
            dirty = changed | (composer.changed(selected) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((flags & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // 9363 keeps bit 0 plus the low bit of each of the five slots. The body is skipped only
        // when the masked value is exactly 9362, that is, every slot is unchanged or static and
        // forcing is off.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaults are applied only on the executing path: selected false, description null,
            // enabled false.
            if ((flags & 2) != 0) {
                selected = false;
            }
            desc = (flags & 4) != 0 ? null : description;
            if ((flags & 8) != 0) {
                enabled = false;
            }

            // dirty & 896 passes description's bits straight into labelRow's third slot. dirty <<
            // 6 & 7168 moves selected from bits 4-6 to bits 10-12, its fourth slot there; for
            // example, a changed selected (32) becomes 2048. 24582 marks the first and fifth slots
            // as static.
            RowComponentsKt.labelRow(
                    label,
                    null,
                    desc,
                    selected,
                    ComposableLambdaKt.rememberComposableLambda(399323393, true, new la(enabled, content), composer, 54),
                    composer,
                    dirty & 896 | 24582 | (dirty << 6 & 7168)
            );
        } else {
            // On a skip, the previous output stays in place and the restart object receives the
            // raw description.
            composer.skipToGroupEnd();
            desc = description;
        }

        // endRestartGroup returns null when the runtime needs no restart for this group. Otherwise
        // the restart object keeps the arguments together with the original changed and flags
        // words.
        ScopeUpdateScope rs = composer.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new de3(label, selected, desc, enabled, content, changed, flags));
        }
    }

    /**
     * Shows the deletion confirmation. Flag slots are manager 1-3, accountName 4-6 and scope 7-9.
     * onDeleted's slot (10-12) comes only from the caller's changed word, because no changed()
     * check is made for it here.
     */
    public static final void showDeleteAccountDialog(AccountManager manager, String accountName, CoroutineScope scope, Function0 onDeleted, Composer composer, int changed) {
        composer.startRestartGroup(-1236877191);

        int dirty = composer.changed(manager) ? 4 : 2;
        dirty |= changed;
        dirty |= composer.changed(accountName) ? 32 : 16;
        dirty |= composer.changed(scope) ? 256 : 128;

        // 1171 keeps bit 0 and the low bits of the four slots. The body runs unless the masked
        // value equals 1170.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The message callback from the composition local is captured by the confirm callback
            // and also serves as one of its rebuild keys.
            Function1 content = (Function1) composer.consume(MessageLocals.onMessage);

            // The first remembered slot is the typed name, starting empty. It must stay ahead of
            // the checkbox slot, or the two values would be read back swapped.
            Object c = composer.rememberedValue();
            if (c == Composer.Companion.getEmpty()) {
                c = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(c);
            }
            State accountNameInput = (MutableState) c;

            c = composer.rememberedValue();
            if (c == Composer.Companion.getEmpty()) {
                // The checkbox state starts false, so a fresh dialog is never pre-confirmed.
                c = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(c);
            }
            State confirmChecked = (MutableState) c;

            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append("将永久删除 ");
            // weightSpan(600) styles only the account name. The pop in finally closes the style
            // even if append throws, so the trailing sentence stays unstyled.
            int pushed = builder.pushStyle(SettingsPage.weightSpan(600));
            try {
                builder.append(accountName);
            } finally {
                builder.pop(pushed);
            }
            builder.append(" 这个账号，以及全部录音、字幕、译文、笔记、课件、生词本、术语表和登录的设备。删除后无法恢复。");
            AnnotatedString deleteWarning = builder.toAnnotatedString();

            // The typed name must match the account name before deletion is allowed.
            boolean nameMatches = Intrinsics.areEqual(StringsKt.trim((CharSequence) (
                    (String) accountNameInput.getValue()
            )).toString(), accountName);

            boolean checked = (Boolean) confirmChecked.getValue();

            // The confirm callback is rebuilt when scope is reported changed ((dirty & 896) ==
            // 256), when manager is reported changed ((dirty & 14) == 4), or when the message
            // callback differs. The two states are the same remembered instances on every pass, so
            // they need no key.
            boolean changedKeys = (dirty & 896) == 256 | (dirty & 14) == 4 | composer.changed(content);
            Object onConfirm = composer.rememberedValue();
            if (changedKeys || onConfirm == Composer.Companion.getEmpty()) {
                onConfirm = new DeleteTermCallback(
                        scope,
                        confirmChecked,
                        manager,
                        content,
                        accountNameInput,
                        (byte) 7
                );
                composer.updateRememberedValue(onConfirm);
            }

            // The slot content is built from the account name and the typed-name state, and is
            // remembered across recompositions.
            ComposeLambda slot = new ComposeLambda(accountName, accountNameInput, (byte) 11);
            ComposableLambda slotLambda = ComposableLambdaKt.rememberComposableLambda(-1588643815, true, slot, composer, 54);

            // In 24966, the 6 and 384 mark the constant title and button label (slots 0 and 2) as
            // static, and 24576 marks onDeleted (slot 4) as static. nameMatches and checked are
            // passed alongside each other.
            ConfirmDialog.show(
                    "删除账号",
                    deleteWarning,
                    "永久删除",
                    (Function0) onConfirm,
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
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope rs = composer.endRestartGroup();
        if (rs != null) {
            // The restart object keeps the four arguments and the caller's original changed word.
            rs.updateScope(new StatItemBlock(manager, accountName, scope, onDeleted, changed, (byte) 13));
        }
    }

    /**
     * Flag slots are settings 1-3, manager 4-6, account 7-9, namespace 10-12 and onBack 13-15, as
     * built up just below.
     */
    public static final void showAccountSettingsPage(SettingsStore settings, AccountManager manager, Account account, String namespace, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(351161447);

        int dirty = composer.changed(settings) ? 4 : 2;
        dirty |= changed;
        dirty |= composer.changed(manager) ? 32 : 16;
        dirty |= composer.changed(account) ? 256 : 128;
        dirty |= composer.changed(namespace) ? 2048 : 1024;
        dirty |= composer.changed(onBack) ? 16384 : 8192;

        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function1 content = (Function1) composer.consume(MessageLocals.onMessage);
            ColorScheme scheme = (ColorScheme) composer.consume(ThemeLocals.colors);

            Object c = composer.rememberedValue();
            if (c == Composer.Companion.getEmpty()) {
                // The coroutine scope is bound to this composition, so coroutines launched in it
                // are cancelled when the screen leaves composition.
                c = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(c);
            }
            CoroutineScope coroutineScope = (CoroutineScope) c;

            // Delete-dialog visibility starts false. The same state goes to the screen content
            // (ge3) and to the dismiss handler below.
            Object deleteDialogVisible = composer.rememberedValue();
            if (deleteDialogVisible == Composer.Companion.getEmpty()) {
                deleteDialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deleteDialogVisible);
            }
            MutableState showDeleteDialog = (MutableState) deleteDialogVisible;

            Object[] keys = new Object[0];
            Object state1 = composer.rememberedValue();
            if (state1 == Composer.Companion.getEmpty()) {
                state1 = new DefaultValueSupplier((byte) 21);
                composer.updateRememberedValue(state1);
            }
            // Three rememberSaveable states keep their values across activity recreation. Their
            // initial values come from DefaultValueSupplier tags 21, 22 and 23, and each is read
            // as a Boolean further down.
            MutableState signOutSucceeded = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) state1, composer, 48);

            Object deviceCount = composer.rememberedValue();
            if (deviceCount == Composer.Companion.getEmpty()) {
                // The devices state starts null and is handed to the sign-out effect and to the
                // screen content.
                deviceCount = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deviceCount);
            }
            MutableState devices = (MutableState) deviceCount;

            Object[] keys2 = new Object[0];
            Object devProState = composer.rememberedValue();
            if (devProState == Composer.Companion.getEmpty()) {
                devProState = new DefaultValueSupplier((byte) 22);
                composer.updateRememberedValue(devProState);
            }
            MutableState devProDisplay = (MutableState) RememberSaveableKt.rememberSaveable(keys2, (Function0) devProState, composer, 48);

            Object[] keys3 = new Object[0];
            Object importState = composer.rememberedValue();
            if (importState == Composer.Companion.getEmpty()) {
                importState = new DefaultValueSupplier((byte) 23);
                composer.updateRememberedValue(importState);
            }
            MutableState importSuccess = (MutableState) RememberSaveableKt.rememberSaveable(keys3, (Function0) importState, composer, 48);

            Object exportState = composer.rememberedValue();
            if (exportState == Composer.Companion.getEmpty()) {
                exportState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(exportState);
            }
            MutableState exportResult = (MutableState) exportState;

            // The list state is saveable, so the panel's scroll position survives recreation.
            LazyListState padding = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);

            Object deviceRefreshKey = devProDisplay.getValue();
            // getClass() works as a non-null check, so a null key fails here instead of reaching
            // LaunchedEffect.
            deviceRefreshKey.getClass();

            // (dirty & 112) == 32 means manager was reported changed, so the effect object is
            // rebuilt to capture the new manager.
            boolean refreshChanged = composer.changed(devProDisplay) | ((dirty & 112) == 32);
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == Composer.Companion.getEmpty()) {
                refreshEffect = new DeviceCountEffect(manager, devProDisplay, exportResult, null);
                composer.updateRememberedValue(refreshEffect);
            }
            // LaunchedEffect cancels and relaunches whenever its key changes. For example,
            // devProDisplay going from false to true restarts DeviceCountEffect with the current
            // manager.
            EffectsKt.LaunchedEffect(deviceRefreshKey, (Function2) refreshEffect, composer, 0);

            Object signOutTrigger = signOutSucceeded.getValue();
            signOutTrigger.getClass();

            boolean signOutChanged = ((dirty & 112) == 32);
            signOutChanged |= composer.changed(signOutSucceeded);
            Object signOutEffect = composer.rememberedValue();
            if (signOutChanged || signOutEffect == Composer.Companion.getEmpty()) {
                signOutEffect = new fm0(
                        manager,
                        signOutSucceeded,
                        devices,
                        null,
                        (byte) 7
                );
                composer.updateRememberedValue(signOutEffect);
            }
            // The sign-out effect is keyed the same way, on the current sign-out value, and
            // relaunches each time that value flips.
            EffectsKt.LaunchedEffect(signOutTrigger, (Function2) signOutEffect, composer, 0);

            // The overlays are checked in a fixed order: sign-out state, then devProDisplay, then
            // importSuccess. The first one that is true replaces the whole page and returns early.
            if ((Boolean) signOutSucceeded.getValue()) {
                composer.startReplaceGroup(-1087745833);

                ComposableLambda signOutEmpty = ComposableLambdaKt.rememberComposableLambda(
                        -40177176, true,
                        new my2(manager, signOutSucceeded, (byte) 23),
                        composer, 54
                );
                showThemeToggleRow(signOutEmpty, composer, 6);

                composer.endReplaceGroup();

                // An early return must still close the restart group and register a restart. Each
                // exit passes a distinct byte tag: 1 here, 2 and 3 in the later branches, 0 on the
                // normal path.
                ScopeUpdateScope rs = composer.endRestartGroup();
                if (rs != null) {
                    rs.updateScope(new fe3(settings, manager, account, namespace, onBack, changed, (byte) 1));
                }
                return;
            }

            // This empty replace group keeps a group at this position when the overlay is not
            // shown, so the slot layout stays consistent when the branch flips.
            composer.startReplaceGroup(-1087649733);
            composer.endReplaceGroup();

            if ((Boolean) devProDisplay.getValue()) {
                composer.startReplaceGroup(-1087624437);

                ComposableLambda devicesEmpty = ComposableLambdaKt.rememberComposableLambda(
                        -1729188335, true,
                        new za(manager, account, devProDisplay, (byte) 13),
                        composer, 54
                );
                showThemeToggleRow(devicesEmpty, composer, 6);

                composer.endReplaceGroup();

                ScopeUpdateScope rs = composer.endRestartGroup();
                if (rs != null) {
                    rs.updateScope(new fe3(settings, manager, account, namespace, onBack, changed, (byte) 2));
                }
                return;
            }

            composer.startReplaceGroup(-1087516805);
            composer.endReplaceGroup();

            if ((Boolean) importSuccess.getValue()) {
                composer.startReplaceGroup(-1087490083);

                ComposableLambda deleteConfirm = ComposableLambdaKt.rememberComposableLambda(
                        -606909136, true,
                        new EditFieldAction(importSuccess, (byte) 6),
                        composer, 54
                );
                showThemeToggleRow(deleteConfirm, composer, 6);

                composer.endReplaceGroup();

                ScopeUpdateScope rs = composer.endRestartGroup();
                if (rs != null) {
                    rs.updateScope(new fe3(settings, manager, account, namespace, onBack, changed, (byte) 3));
                }
                return;
            }

            composer.startReplaceGroup(-1087399749);
            composer.endReplaceGroup();

            // Theme and display mode read their flows as state. Until the first emission they show
            // ThemeMode.SYSTEM and DisplayMode.Bilingual.
            State theme = SnapshotStateKt.collectAsState(settings.getThemeFlow(), ThemeMode.SYSTEM, EmptyCoroutineContext.INSTANCE, composer, 48, 0);

            State display = SnapshotStateKt.collectAsState(settings.getDisplayMode(), DisplayMode.Bilingual, EmptyCoroutineContext.INSTANCE, composer, 48, 0);

            LookPreset smallSize = (LookPreset) composer.consume(LookLocals.smallSize);
            LookConfig largeSize = (LookConfig) composer.consume(LookLocals.largeSize);

            boolean contextChanged = composer.changed(context);
            Object cachedVersion = composer.rememberedValue();
            // The version name is looked up again only when the context changes.
            if (contextChanged || cachedVersion == Composer.Companion.getEmpty()) {
                // Falls back to an empty string when the package info cannot be read.
                Object versionName;
                // A lookup that throws becomes a failure, and the failure becomes "". A null
                // versionName also becomes "", so versionString is never null.
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable t) {
                    versionName = ResultKt.createFailure(t);
                }
                String versionStr = (String) (versionName instanceof Result.Failure ? null : versionName);
                cachedVersion = versionStr != null ? versionStr : "";
                composer.updateRememberedValue(cachedVersion);
            }
            String versionString = (String) cachedVersion;

            AccountSource accountPolicy = (AccountSource) composer.consume(AccountPolicyLocal.LocalPurchaseRestore);
            Function0 accountConfig = AccountPolicyLocal.rememberBuyAction(composer);

            // The content lambda captures every value listed here, so a change to any of them must
            // rebuild it, or it would render stale data.
            boolean contentChanged = composer.changed(account);
            contentChanged |= composer.changed(accountPolicy);
            contentChanged |= composer.changed(accountConfig);
            contentChanged |= composer.changed(signOutSucceeded);
            contentChanged |= composer.changed(theme);
            contentChanged |= composer.changed(coroutineScope);
            contentChanged |= ((dirty & 14) == 4) | composer.changed(settings);
            contentChanged |= composer.changed(display);
            contentChanged |= composer.changed(largeSize);
            contentChanged |= composer.changed(smallSize);
            contentChanged |= composer.changed(devProDisplay);
            contentChanged |= composer.changed(versionString);
            contentChanged |= composer.changed(importSuccess);
            contentChanged |= composer.changed(context);
            contentChanged |= composer.changed(scheme);
            contentChanged |= composer.changed(content);
            // The manager change bit is included as well, because ge3 also captures manager.
            boolean anyChanged = contentChanged | ((dirty & 112) == 32);

            Object screenState = composer.rememberedValue();
            if (anyChanged || screenState == Composer.Companion.getEmpty()) {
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
                composer.updateRememberedValue(screenState);
            }

            // ge3 is used as the panel's one-argument content function.
            Function1 screenContent = (Function1) screenState;
            // Shifting dirty right by 3 moves each argument's bits down one slot. & 896 takes
            // namespace (bits 10-12 move to 7-9, the panel's third slot), and & 7168 takes onBack
            // (bits 13-15 move to 10-12, its fourth slot). For example, a changed namespace gives
            // 2048 >> 3 = 256.
            int framePadding = dirty >> 3;

            // The leading 6 marks the constant title as static.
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

            // The delete dialog is composed after the panel only while showDeleteDialog is true.
            // ge3 holds that state too.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(-1835995978);

                String accountName = account.getName();

                // The dismiss handler is created once, holds the visibility state, and is passed
                // as the dialog's onDeleted.
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = new InviteLinkHandler(showDeleteDialog, (byte) 1);
                    composer.updateRememberedValue(onDismiss);
                }

                // framePadding & 14 is the dirty word's bits 4-6 (manager) moved into the dialog's
                // slot 0, where it expects manager. 3072 marks onDeleted (slot 3) as static.
                showDeleteAccountDialog(
                        manager,
                        accountName,
                        coroutineScope,
                        (Function0) onDismiss,
                        composer,
                        3072 | (framePadding & 14)
                );
            } else {
                // The else path opens a replace group with a different key, so both branches close
                // through the shared endReplaceGroup and never reuse each other's slots.
                composer.startReplaceGroup(-1081224549);
            }

            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope rs = composer.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new fe3(settings, manager, account, namespace, onBack, changed, (byte) 0));
        }
    }

    /**
     * Hosts a full-screen overlay. An outer Box fills the screen with the theme background, and an
     * inner Box's graphics layer follows an Animatable; the slot is composed inside the inner Box.
     * The body is skipped only when (changed & 3) == 2, meaning the slot is unchanged and forcing
     * is off.
     */
    public static final void showThemeToggleRow(ComposableLambda slot, Composer composer, int changed) {
        composer.startRestartGroup(-1447659018);

        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean isDark = (Boolean) composer.consume(ThemeLocals.reducedMotion);

            Object animState = composer.rememberedValue();
            if (animState == Composer.Companion.getEmpty()) {
                // The Animatable starts at 1 when ThemeLocals.reducedMotion is true and at 0
                // otherwise, with a 0.01 visibility threshold. It is created only once, so later
                // changes to the local do not reset it.
                animState = AnimatableKt.Animatable(isDark ? 1.0f : 0.0f, 0.01f);
                composer.updateRememberedValue(animState);
            }
            Animatable animatable = (Animatable) animState;

            boolean animChanged = composer.changed(animatable);
            Object animEffect = composer.rememberedValue();
            if (animChanged || animEffect == Composer.Companion.getEmpty()) {
                animEffect = new RevealEffect(animatable);
                composer.updateRememberedValue(animEffect);
            }
            // The Unit key runs RevealEffect once when this content enters composition and does
            // not relaunch it on recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) animEffect, composer, 0);

            Modifier size = SizeModifiers.FillMaxSize;
            Modifier background = UiHelpers.background(
                    size,
                    ((ColorScheme) composer.consume(ThemeLocals.colors)).background,
                    RectangleShapeKt.getRectangleShape()
            );

            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy columnMeasure = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier withModifier = ComposedModifierKt.materializeModifier(composer, background);

            ComposeUiNode.Companion.getClass();

            // Each startReusableNode creates a node on first insertion or reuses the existing one,
            // then sets the measure policy, locals, key hash and modifier. The two endNode calls
            // below close these nodes, inner first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasure);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withModifier);

            boolean clipChanged = composer.changed(animatable);
            Object clipCallback = composer.rememberedValue();
            if (clipChanged || clipCallback == Composer.Companion.getEmpty()) {
                clipCallback = new RevealLayer(animatable);
                composer.updateRememberedValue(clipCallback);
            }
            // RevealLayer reads the animatable inside the graphics-layer block. Each animation
            // frame therefore updates only the layer, without recomposing the slot content.
            Modifier clip = GraphicsLayerModifierKt.graphicsLayer(size, (Function1) clipCallback);
            MeasurePolicy clipMeasure = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

            int childHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap childLocals = composer.getCurrentCompositionLocalMap();
            Modifier clipModifier = ComposedModifierKt.materializeModifier(composer, clip);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, clipMeasure);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, childLocals);
            ComposeSupport.setCompositeKeyHash(childHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, clipModifier);

            slot.invoke(composer, 6);

            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope rs = composer.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new ThemeToggleRowRestart(slot, changed));
        }
    }
}
