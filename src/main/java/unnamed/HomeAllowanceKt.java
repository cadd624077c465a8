/*
 * Builds the allowance line, recording card, bottom action bar and weekly stats of the home screen
 * as composable functions that drive the Compose Composer. RecordingCard lays out a titled panel
 * whose body and menu come from remembered lambdas, and RecordingActions picks one button row
 * depending on which of a live caption session, an interrupted local recording, a caption line and
 * a buy label are present. Each composable opens a restart group and packs each argument's change
 * state into 3-bit slots of an int. It skips to the group end when every slot reads unchanged,
 * otherwise emits layout nodes, and on exit registers a lambda that calls it again with the same
 * arguments. The composer reads remembered values by position, so the order of rememberedValue
 * calls and replace groups inside a function must stay the same between runs.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.UnsignedKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LongState;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import app.belsalor.core.Account;
import app.belsalor.core.AccountRole;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Home;
import app.belsalor.core.LocalRecording;
import app.belsalor.core.Scene;
import app.belsalor.core.Belsalor_coreKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Locale;

/**
 * Holds only static members and, being abstract, cannot be instantiated itself; the two constants
 * below are shared by the composables.
 */
public abstract class HomeAllowanceKt {
    /**
     * Used as the minimum height, with no maximum (Float.NaN), of both the allowance row and its
     * buy button, so the two share one floor.
     */
    public static final float ButtonHeight = 44.0F;

    /**
     * A text unit of 1.1 em, passed only into the numeric style built in StatItem.
     */
    public static final long ItemSpacing = TextUnits.em(1.1);

    /**
     * Shows the remaining caption time and plan or trial days as one line, with an optional buy
     * button, or emits nothing when there is nothing to show. Slot 0 of the flags is account: 4
     * when it differs from the last call, 2 when not.
     */
    public static final void AllowanceSection(Account account, Composer composer, int i) {
        composer.startRestartGroup(1736970003);
        int flags = (composer.changed(account) ? 4 : 2) | i;
        // (flags & 3) != 2 holds when bit 0 of i forces a run or when account's slot does not read
        // "same", so any change to account reruns the body.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Read once per run, so both day counts below measure from the same instant.
            Instant now = Instant.now();
            Pair allowance;
            // With an external account the text is empty, which leads to the early return below
            // and no row at all.
            if (HomeUtils.externalAccount(account) != null) {
                allowance = new Pair("", Boolean.FALSE);
            } else {
                // A non-null plan counts as paid only when the role is not TRIAL; a paid plan
                // suppresses the days text but not the caption minutes.
                boolean hasPaidPlan = account.getPlan() != null && account.getRole() != AccountRole.TRIAL;
                Long captionMs = HomeUtils.captionAllowanceMs(account);
                String until;
                // Trial accounts count down to the trial end and all other roles to the plan end;
                // either date may be null.
                if (account.getRole() == AccountRole.TRIAL) {
                    until = account.getTrialUntil();
                } else {
                    until = account.getPlanUntil();
                }
                Instant untilInstant = null;
                if (until != null) {
                    // An unparseable date is treated like a missing one, so no day count is shown
                    // and the section still renders.
                    try {
                        untilInstant = OffsetDateTime.parse(until).toInstant();
                    } catch (Throwable e) {
                        untilInstant = null;
                    }
                }
                // Days left, rounded up and never below one
                Long daysLeft = null;
                // 86,400,000 ms is one day. Example: an end 36 hours ahead gives 1.5, rounded up
                // to 2; an end already past gives a negative count, which the max lifts to 1.
                if (untilInstant != null) {
                    daysLeft = Math.max(1L,
                            (long) Math.ceil((untilInstant.toEpochMilli() - now.toEpochMilli()) / 8.64E07));
                }
                // Example: a trial with 2 days left gives "试用还剩 2 天", and any other unpaid role
                // gives "还剩 2 天"; the value is null when there is no date or the plan counts as
                // paid.
                String daysText = daysLeft != null && !hasPaidPlan
                        ? account.getRole() == AccountRole.TRIAL ? "试用还剩 " + daysLeft + " 天"
                        : "还剩 " + daysLeft + " 天" : null;
                // Null parts are dropped and the rest joined with " · " with no length limit (-1),
                // e.g. "字幕还能用 30 分钟 · 试用还剩 2 天"; when both parts are null the result is the empty
                // string.
                String allowanceText = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{
                        captionMs != null ? "字幕还能用 ".concat(formatDurationMs(captionMs.longValue())) : null,
                        daysText}), " · ", "", "", -1, "...", null);
                // A second, separate trial reading feeds only the low-allowance warning; it uses
                // the trial end whatever the role, and is dropped when the plan is non-blank.
                String trialUntil = account.getTrialUntil();
                String plan = account.getPlan();
                if (plan != null && !StringsKt.isBlank(plan)) {
                    trialUntil = null;
                }
                Instant trialInstant = null;
                if (trialUntil != null) {
                    try {
                        trialInstant = OffsetDateTime.parse(trialUntil).toInstant();
                    } catch (Throwable e) {
                        trialInstant = null;
                    }
                }
                Long trialDaysLeft = null;
                if (trialInstant != null) {
                    trialDaysLeft = Math.max(1L,
                            (long) Math.ceil((trialInstant.toEpochMilli() - now.toEpochMilli()) / 8.64E07));
                }
                // Low means under one hour (3,600,000 ms) of captions left, or a trial ending
                // within 3 days. For example, 59 minutes left or a trial with 3 days both switch
                // the text to the primary colour and allow the buy button.
                Boolean low = captionMs != null && captionMs < 3600000L || trialDaysLeft != null && trialDaysLeft <= 3L;
                allowance = new Pair(allowanceText, low);
            }
            String text = (String) allowance.getFirst();
            boolean low = (Boolean) allowance.getSecond();
            // The restart group has to be closed and its lambda registered before returning, or
            // the composer's group stack would be left open. No layout node has been started yet,
            // so none needs ending, and a later run with non-empty text inserts the row.
            if (text.length() == 0) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new AccountSyncAction(account, i, (byte) 0));
                }
                return;
            }
            // Read from a composition local; it decides below whether the buy button appears and
            // supplies the button's label.
            AccountSource purchaseRestore = (AccountSource) composer.consume(AccountPolicyLocal.LocalPurchaseRestore);
            // Only the 12 is passed explicitly; the mask 13 leaves the other padding values at
            // their defaults. The row then gets a height floor of ButtonHeight.
            Modifier modifier = SizeModifiers.heightIn(
                    Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), ButtonHeight, Float.NaN);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are placed from the start and centred vertically, so the weighted text
            // takes the free width and the button sits after it.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The composite key hash identifies this position in the composition and is stored on
            // the node below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            // The node is created only while the composer is inserting and is reused on later
            // runs. The measure policy, composition locals, key hash and modifier are then pushed
            // into it, and each startReusableNode must be matched by an endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            String label = TextHelpers.formatAllowance(text);
            // A weight of 1 without fill lets the text take the space the button leaves; the test
            // tag names it for UI tests.
            Modifier textModifier = TestTagKt.testTag(new LayoutWeightElement(1.0F, false), "home.allowance");
            TextStyle bodyStyle = ((TextStyles) composer.consume(ThemeLocals.typography)).body;
            long color;
            // Each colour branch opens a replace group with its own key so the composer can tell
            // the two paths apart; the shared endReplaceGroup closes whichever one was opened.
            if (low) {
                composer.startReplaceGroup(1025889234);
                color = ((ColorScheme) composer.consume(ThemeLocals.colors)).textPrimary;
            } else {
                composer.startReplaceGroup(1025889875);
                color = ((ColorScheme) composer.consume(ThemeLocals.colors)).textSecondary;
            }
            composer.endReplaceGroup();
            UiHelpers.basicText(label, textModifier, StyleCopy.copy(bodyStyle, color, 0L, null, null, null, null, 0L, null, 0,
                    0, 0L, null, null, 0, 16777214), null, 0, false, 0, 0, null, composer, 0, 1016);
            // The buy button appears only when the allowance is low and the purchase source
            // reports the account active; otherwise an empty group with a different key keeps the
            // structure balanced.
            if (low && purchaseRestore.isActive(account)) {
                composer.startReplaceGroup(1025891557);
                // The click handler comes from rememberBuyAction and the label from the purchase
                // source, so this row does not decide what buying does.
                BuyAllowanceButton(purchaseRestore.getSource(), AccountPolicyLocal.rememberBuyAction(composer), composer, 0);
            } else {
                composer.startReplaceGroup(1737919091);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Reached when account is unchanged and nothing forces a run; the row emitted earlier
            // stays as it is.
            composer.skipToGroupEnd();
        }
        // Registers a lambda that calls AllowanceSection again with the same account and flags
        // when state read here changes.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AccountSyncAction(account, i, (byte) 1));
        }
    }

    /**
     * A text button that scales while pressed and calls onClick. label is slot 0 (4 changed, 2
     * same) and onClick is slot 1 (32 changed, 16 same); (flags & 0x13) != 18 reruns the body when
     * either reads changed or bit 0 forces a run.
     */
    public static final void BuyAllowanceButton(String label, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-1540672071);
        int flags = (composer.changedInstance(label) ? 4 : 2) | i | (composer.changed(onClick) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // One interaction source is taken from the slot table and handed to both pressScale
            // and clickable, so the scale effect reacts to the same presses the click handler
            // receives.
            Object remembered = composer.rememberedValue();
            MutableInteractionSource pressSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty()
                    ? ComposeSupport.newInteractionSource(composer) : remembered);
            // Chain order matters: the first padding (10) comes before pressScale and clickable,
            // so it lies outside the pressed and clickable area, while the height floor and the
            // symmetric 4 come after clickable and lie inside it.
            Modifier modifier = TestTagKt.testTag(Paddings.paddingSymmetricWithDefaults(SizeModifiers.heightIn(
                    UiHelpers.clickable(LayoutModifiers.pressScale(Paddings.paddingWithDefaults(Modifier.Companion,
                    10.0F, 0.0F, 0.0F, 0.0F, 14), pressSource, composer, 54), pressSource, false, null, 0,
                    onClick, 12), ButtonHeight, Float.NaN), 4.0F, 0.0F, 2), "home.allowance.buy");
            // A centred Box, so the label sits in the middle of the padded touch area.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            // The label is drawn in the primary colour at weight 600; flags & 0xe forwards label's
            // change bits into basicText's first slot.
            UiHelpers.basicText(label, null,
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).body,
                    ((ColorScheme) composer.consume(ThemeLocals.colors)).textPrimary, 0L, new FontWeight(600),
                    null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777210), null, 0, false, 1, 0, null, composer,
                    flags & 0xe | 0x180000, 954);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes the button with the same label, handler and flags when state read during
            // its run changes.
            restartScope.updateScope(new BuyAllowanceButtonBlock(label, onClick, i, (byte) 0));
        }
    }

    /**
     * Builds the home recording card: a titled panel with the date, a rename action, a body with
     * the recording controls and a menu. A dialog is composed after the card, and a load effect
     * starts when the card enters composition.
     */
    public static final void RecordingCard(AccountManager accountManager, Account account, RecordingCallbacks callbacks,
            CaptionUiState captionUiState, LocalRecording localRecording, Function1 onPlay, Function0 onCancel,
            Function1 onPause, Function1 onStop, Function0 onDelete, Function0 onRename,
            Function0 onRecord, Function1 onShare, String textForGuest, Function0 requireLogin,
            Composer composer, int i) {
        // These calls throw NullPointerException for a null argument, so the nine callbacks are
        // required; account, captionUiState, localRecording, textForGuest and requireLogin are not
        // checked here.
        callbacks.getClass();
        onPlay.getClass();
        onCancel.getClass();
        onPause.getClass();
        onStop.getClass();
        onDelete.getClass();
        onRename.getClass();
        onRecord.getClass();
        onShare.getClass();
        composer.startRestartGroup(-750560464);
        // Flags pack one 3-bit slot per parameter: accountManager in bits 1-3, account in 4-6,
        // callbacks in 7-9, captionUiState in 10-12, localRecording in 13-15, then five callbacks
        // up to bit 30; the remaining parameters continue in flags2 from bit 1.
        int managerFlags = i | (composer.changedInstance(accountManager) ? 4 : 2);
        int stateFlags = managerFlags | (composer.changed(account) ? 32 : 16)
                | (composer.changedInstance(callbacks) ? 256 : 128) | (composer.changed(captionUiState) ? 2048 : 1024)
                | (composer.changed(localRecording) ? 16384 : 8192);
        int flags = stateFlags | (composer.changed(onPlay) ? 131072 : 65536)
                | (composer.changed(onCancel) ? 1048576 : 524288) | (composer.changed(onPause) ? 8388608 : 4194304)
                | (composer.changed(onStop) ? 67108864 : 33554432) | (composer.changed(onDelete) ? 536870912 : 268435456);
        // flags2 starts from 0xc00, a slot (bits 10-12) preset to the static value 0b011, so it
        // never reads as changed.
        int flags2 = 0xc00 | (composer.changed(onRename) ? 4 : 2) | (composer.changed(onRecord) ? 32 : 16)
                | (composer.changed(onShare) ? 256 : 128) | (composer.changedInstance(textForGuest) ? 16384 : 8192)
                | (composer.changed(requireLogin) ? 131072 : 65536);
        // 306783378 is 0x12492492: the low bit of every slot is set and bit 0 is clear, meaning
        // every parameter was reported same or static. Any slot reading changed, or the force bit,
        // runs the body; 74898 (0x12492) applies the same test to flags2.
        if (composer.shouldExecute((flags & 0x12492493) != 306783378 || (flags2 & 0x12493) != 74898, flags & 1)) {
            Function1 localCallback = (Function1) composer.consume(UiLocals.linkOpener);
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created once for this position in the composition and reused
            // on later runs; it goes to the load block, the menu and the confirm action.
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            CoreInterface core = accountManager.core;
            String externalAccount = HomeUtils.externalAccount(account);
            AccountSource purchaseRestore = (AccountSource) composer.consume(AccountPolicyLocal.LocalPurchaseRestore);
            String accountLabel = externalAccount != null && purchaseRestore.isActive(account)
                    ? purchaseRestore.getAccountLabel(account) : null;
            Function0 buyAction = AccountPolicyLocal.rememberBuyAction(composer);
            Object rememberedDate = composer.rememberedValue();
            if (rememberedDate == empty) {
                // Today's date is taken on first composition and then kept in state; apart from
                // the header text, only the load block receives this state.
                rememberedDate = SnapshotStateKt.mutableStateOf(LocalDate.now(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDate);
            }
            MutableState dateState = (MutableState) rememberedDate;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                // Holds the pending dialog and starts as null; the menu lambda and the dismiss
                // action both receive it, and the dialog call below reads it.
                rememberedDialog = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState dialogState = (MutableState) rememberedDialog;
            boolean scopeOrCoreChanged = composer.changed(scope) | composer.changed(core);
            int callbacksBits = flags & 0x380;
            int managerBits = flags & 0xe;
            // callbacksBits == 256 means callbacks' slot (bits 7-9) reads changed (0b010 << 7),
            // and managerBits == 4 means the same for accountManager; together with scope and core
            // these decide when the load block is rebuilt.
            boolean loadChanged = scopeOrCoreChanged | callbacksBits == 256 | managerBits == 4;
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new RecordingBlock(dateState, scope, callbacks, core, accountManager);
                composer.updateRememberedValue(rememberedLoad);
            }
            // Keyed on Unit, the effect starts when the card first enters composition and is
            // disposed when it leaves; a rebuilt load block does not restart it while the card
            // stays.
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) rememberedLoad, composer, 6);
            Modifier fillMaxSize = SizeModifiers.FillMaxSize;
            // The card is a top-start Box filling its parent, and the panel is its only child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            LocalDate localDate = (LocalDate) dateState.getValue();
            // Month and day are printed without leading zeros, followed by the full weekday name
            // in the Chinese locale.
            String str = localDate.getMonthValue() + " 月 " + localDate.getDayOfMonth() + " 日 · "
                    + localDate.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.CHINA);
            // The header grows when the lost-recording notice is shown
            float extraHeight = 0.0F;
            // Example: a lost recording with an external account adds 30 + 32, giving a header of
            // 188; without the external account it is 158; otherwise the header stays at 126.
            if (captionUiState == null && localRecording != null) {
                if (externalAccount != null) {
                    extraHeight = 30.0F;
                }
                extraHeight += 32.0F;
            }
            float headerHeight = 126.0F + extraHeight;
            ComposableLambda defaultContent = null;
            // rememberComposableLambda keeps one lambda instance per key and updates its captured
            // values in place, so the panel receives the same instance on every run.
            ComposableLambda actionContent = ComposableLambdaKt.rememberComposableLambda(-1591183909, true,
                    new ActionIconContent(onRename, (byte) 3), composer, 54);
            // The body receives the live caption state, the lost recording, the external account
            // and its label, the buy action and the five playback callbacks.
            ComposableLambda bodyContent = ComposableLambdaKt.rememberComposableLambda(1983700550, true,
                    new HomeBodyContent(captionUiState, localRecording, externalAccount, accountLabel, buyAction, onPlay,
                    onCancel, onPause, onStop, onDelete), composer, 54);
            // Each term matches one value captured by SuspendLambda2. In flags, 256 under 0x380
            // is callbacks and 4 under 0xe is accountManager. In flags2, 16384 under 0xe000 is
            // textForGuest, 131072 under 0x70000 is requireLogin, 32 under 0x70 is onRecord and
            // 256 under 0x380 is onShare. dialogState is left out because it is remembered once
            // and never replaced. A value newly captured by the menu must be added here, or the
            // menu keeps the old one.
            boolean menuChanged = callbacksBits == 256 | composer.changed(account) | (0xe000 & flags2) == 16384
                    | composer.changed(captionUiState) | (0x70000 & flags2) == 131072 | composer.changed(scope)
                    | composer.changed(core) | managerBits == 4 | (flags2 & 0x70) == 32
                    | composer.changedInstance(externalAccount) | (flags2 & 0x380) == 256;
            Object rememberedMenu = composer.rememberedValue();
            if (menuChanged || rememberedMenu == empty) {
                // The menu captures dialogState, the same state read after the panel to compose
                // the dialog.
                rememberedMenu = new SuspendLambda2(textForGuest, captionUiState, callbacks, account, requireLogin,
                        scope, core, accountManager, onRecord, externalAccount, onShare, dialogState);
                composer.updateRememberedValue(rememberedMenu);
            }
            // Composed inside the Box node, so the endNode right after closes the card before the
            // dialog is composed as its sibling.
            ScreenTemplatesKt.showTitledPanel("听记", null, null, null, str, defaultContent, null, null, false, actionContent,
                    headerHeight, null, bodyContent, (Function1) rememberedMenu, composer, 1572870, 24582, 13214);
            composer.endNode();
            // Read after the card so the dialog sits outside the Box; a null value is passed
            // through as it is.
            PendingDialog pendingDialog = (PendingDialog) dialogState.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // Captures only dialogState, which is remembered once and never replaced, so this
                // action is also remembered once without a change check.
                rememberedDismiss = new DismissDialogAction(dialogState, (byte) 17);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function1 onDismiss = (Function1) rememberedDismiss;
            // Rebuilt on the same inputs as the load block, since it captures the same scope,
            // callbacks, core and manager.
            boolean confirmChanged = composer.changed(scope) | composer.changed(core) | callbacksBits == 256
                    | managerBits == 4;
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmChanged || rememberedConfirm == empty) {
                rememberedConfirm = new ConfirmDialogAction(scope, callbacks, core, accountManager, (byte) 1);
                composer.updateRememberedValue(rememberedConfirm);
            }
            // managerBits forwards accountManager's change slot unchanged into the dialog's first
            // parameter slot.
            HomeDialogs.pendingDialog(accountManager, pendingDialog, onDismiss, (Function0) rememberedConfirm,
                    composer, managerBits | 0x1c0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures all fifteen arguments and the flags so the card can be re-invoked on its
            // own.
            restartScope.updateScope(new RecordingCardBlock(accountManager, account, callbacks, captionUiState,
                    localRecording, onPlay, onCancel, onPause, onStop, onDelete, onRename, onRecord, onShare,
                    textForGuest, requireLogin, i));
        }
    }

    /**
     * One row with an amber dot and a line saying where an interrupted recording stopped. (i & 6)
     * == 0 means the caller sent no change information for localRecording, so it is compared here;
     * otherwise the caller's bits are used as they are.
     */
    public static final void LostRecordingNotice(LocalRecording localRecording, Composer composer, int i) {
        composer.startRestartGroup(-1241492582);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changed(localRecording) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String content = localRecording.getCourse();
            // A course that is blank, including whitespace only, falls back to the scene's label.
            if (StringsKt.isBlank(content)) {
                content = HomeUtils.sceneLabel(localRecording.getScene());
            }
            Modifier modifierWithTag = TestTagKt.testTag(
                    SizeModifiers.heightIn(SizeModifiers.FillMaxWidth, 32.0F, Float.NaN), "home.lost");
            Object rememberedSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSemantics == empty) {
                // Built once with no captured values, since it depends on nothing that changes.
                rememberedSemantics = new LostNoticeSemantics((byte) 9);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // mergeDescendants is true, so accessibility services treat the dot and the text as
            // one element.
            Modifier modifier = SemanticsModifierKt.semantics(modifierWithTag, true, (Function1) rememberedSemantics);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are 8 apart and centred vertically, in a full-width row at least 32 tall.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    UiHelpers.spacedBy(8.0F), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            ProvidableCompositionLocal localColors = ThemeLocals.colors;
            long warningColor = ((ColorScheme) composer.consume(localColors)).amber;
            Modifier dotModifier = SizeModifiers.size(Modifier.Companion, 8.0F);
            boolean colorChanged = composer.changed(warningColor);
            Object rememberedDot = composer.rememberedValue();
            if (colorChanged || rememberedDot == empty) {
                // Rebuilt only when the theme's amber colour changes; the canvas draws with the
                // captured colour in an area of size 8.
                rememberedDot = new CanvasEffectFunction(warningColor, (byte) 9);
                composer.updateRememberedValue(rememberedDot);
            }
            CanvasKt.Canvas(dotModifier, (Function1) rememberedDot, composer, 6);
            // The WATCH scene gives "看剧被打断了，停在 " plus the time, and any other scene names the
            // course or scene label before the time. The time is the recording's duration passed
            // through hms_VKZWuLQ, and "tnum" gives the digits equal widths.
            UiHelpers.basicText(localRecording.getScene() == Scene.WATCH
                    ? StringConcat.concat("看剧被打断了，停在 ",
                    Belsalor_coreKt.hms_VKZWuLQ(localRecording.getDurationMs_s_VKNKU()))
                    : "录音被打断了：" + content + "，停在 "
                    + Belsalor_coreKt.hms_VKZWuLQ(localRecording.getDurationMs_s_VKNKU()), new LayoutWeightElement(1.0F, true),
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).body,
                    ((ColorScheme) composer.consume(localColors)).textPrimary, 0L, null, null, null, "tnum", 0L, null, 0,
                    0, 0L, null, null, 0, 16777150), null, 2, false, 1, 0, null, composer, 1597440, 936);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LostNoticeBlock(localRecording, i, (byte) 0));
        }
    }

    /**
     * Emits a row holding the caption text box and, when buttonLabel is non-null, a primary buy
     * button. It must sit inside a Row, since its own modifier uses RowScopeInstance.weight.
     */
    public static final void PurchaseRow(String text, String buttonLabel, Function0 onBuy,
            TextStyle buttonStyle, Composer composer, int i) {
        composer.startRestartGroup(-2124029678);
        int flags;
        // Each (i & mask) == 0 test asks whether the caller left that slot undecided; only then is
        // the argument compared here.
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(RowScopeInstance.INSTANCE) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changedInstance(text) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changedInstance(buttonLabel) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.changed(onBuy) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composer.changedInstance(buttonStyle) ? 16384 : 8192;
        }
        // 9362 is 0x2492: slots 0 to 4 read same or static and no force bit is set.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    UiHelpers.spacedBy(12.0F), centerVertically, composer,
                    48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            // A text box at least 52 tall, taking the row's remaining width next to the button.
            Modifier textBoxModifier = SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 52.0F, Float.NaN);
            boolean textChanged = (flags & 0x70) == 32;
            Object rememberedSemantics = composer.rememberedValue();
            if (textChanged || rememberedSemantics == Composer.Companion.getEmpty()) {
                // Rebuilt only when text's slot reads changed (32 in bits 4-6).
                rememberedSemantics = new ContentDescriptionSetter(text, (byte) 7);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // clearAndSetSemantics drops the child text's own semantics, so accessibility gets
            // what the remembered setter builds from the raw text rather than the formatted line.
            Modifier describedModifier = SemanticsModifierKt.clearAndSetSemantics(textBoxModifier,
                    (Function1) rememberedSemantics);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier2 = ComposedModifierKt.materializeModifier(composer, describedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues2);
            ComposeSupport.setCompositeKeyHash(keyHash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier2);
            UiHelpers.basicText(TextHelpers.formatLine(text), null,
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).rowTitle,
                    ((ColorScheme) composer.consume(ThemeLocals.colors)).textPrimary, 0L, null, null, null, null, 0L,
                    null, 0, 0, 0L, null, null, 0, 16777214), null, 0, false, 0, 0, null, composer, 0, 1018);
            composer.endNode();
            if (buttonLabel != null) {
                composer.startReplaceGroup(-179903627);
                Modifier modifierWithTag = TestTagKt.testTag(emptyModifier, "home.buy");
                // Shifting right by 6 moves buttonLabel's slot (bits 7-9) to bits 1-3 and onBuy's
                // (bits 10-12) to bits 4-6, the button's first two parameters. flags << 12 moves
                // buttonStyle's bits 13-15 to 25-27, the slot of the button's ninth parameter,
                // which receives buttonStyle.
                int shifted = flags >> 6;
                UtilityHelpers.button(buttonLabel, onBuy, modifierWithTag, ButtonVariant.Primary, null, false, 52.0F,
                        14.0F, buttonStyle, 0.0F, null, false, null, 24.0F, composer,
                        shifted & 0xe | 0x180d80 | shifted & 0x70 | flags << 12 & 0xe000000, 0, 7728);
                composer.endReplaceGroup();
            } else {
                // The empty group with its own key keeps this branch distinct from the button
                // branch.
                composer.startReplaceGroup(-179720076);
                composer.endReplaceGroup();
            }
            // Closes the outer row; the inner text box was closed before the button.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionRowBlock(text, buttonLabel, onBuy, buttonStyle, i, (byte) 2));
        }
    }

    /**
     * A full-width box at least 20 tall showing one caption line in the body style, with its
     * semantics replaced by what the setter builds from the raw line.
     */
    public static final void CaptionText(String line, Composer composer, int i) {
        composer.startRestartGroup(-1749486449);
        int flags = (composer.changedInstance(line) ? 4 : 2) | i;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier modifier = Paddings.paddingWithDefaults(
                    SizeModifiers.heightIn(SizeModifiers.FillMaxWidth, 20.0F, Float.NaN), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // (flags & 0xe) == 4 means line's slot reads changed; only then is a new semantics
            // setter built.
            boolean lineChanged = (flags & 0xe) == 4;
            Object rememberedSemantics = composer.rememberedValue();
            if (lineChanged || rememberedSemantics == Composer.Companion.getEmpty()) {
                rememberedSemantics = new ContentDescriptionSetter(line, (byte) 8);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier describedModifier = SemanticsModifierKt.clearAndSetSemantics(modifier,
                    (Function1) rememberedSemantics);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, describedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            UiHelpers.basicText(TextHelpers.formatLine(line), null,
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).body,
                    ((ColorScheme) composer.consume(ThemeLocals.colors)).textPrimary, 0L, null, null, null, null, 0L,
                    null, 0, 0, 0L, null, null, 0, 16777214), null, 0, false, 0, 0, null, composer, 0, 1018);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CaptionTextRestart(line, i, (byte) 3));
        }
    }

    /**
     * A clickable row reporting the live session's state and elapsed time, with a "回到…" label and
     * a forward icon at its end; clicking calls onReturn. It must sit in a Row because of its
     * weight modifier.
     */
    public static final void ReturnToLiveButton(CaptionUiState captionUiState, Function0 onReturn,
            Composer composer, int i) {
        composer.startRestartGroup(1732648028);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(RowScopeInstance.INSTANCE) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changed(captionUiState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changed(onReturn) ? 256 : 128;
        }
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The position is collected as state, so the elapsed-time text recomposes as the
            // position moves.
            LongState position = HomeUtils.collectPosition(captionUiState, composer, 0);
            boolean paused = captionUiState.getPaused();
            Scene scene = captionUiState.getSceneTitle();
            boolean watching = captionUiState.getWatching();
            // Example: watching gives "正在看剧" whatever the scene; otherwise LECTURE gives "正在听课"
            // and every other scene "正在对话". The same three-way choice picks the return label
            // below.
            String status = watching ? "正在看剧" : scene == Scene.LECTURE ? "正在听课" : "正在对话";
            Modifier emptyModifier = Modifier.Companion;
            // The click covers the whole row, status and label included, and the row is at least
            // 52 tall with weight 1 in its parent.
            Modifier modifier = UiHelpers.clickable(TestTagKt.testTag(SizeModifiers.heightIn(
                    RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), 52.0F, Float.NaN), "home.returnToLive"), null, false, null,
                    0, onReturn, 12);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    UiHelpers.spacedBy(8.0F), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            long dotColor;
            // Paused shows a dot in the secondary colour, running shows an accent dot; separate
            // replace groups keep the two branches apart.
            if (paused) {
                composer.startReplaceGroup(142610812);
                dotColor = HomeUtils.colors(composer).textSecondary;
            } else {
                composer.startReplaceGroup(142611484);
                dotColor = HomeUtils.colors(composer).accent;
            }
            composer.endReplaceGroup();
            Modifier dotModifier = SizeModifiers.size(emptyModifier, 8.0F);
            // The remembered draw function is rebuilt only when the dot colour changes, e.g. on
            // pause or resume.
            boolean colorChanged = composer.changed(dotColor);
            Object rememberedDot = composer.rememberedValue();
            if (colorChanged || rememberedDot == Composer.Companion.getEmpty()) {
                rememberedDot = new CanvasEffectFunction(dotColor, (byte) 10);
                composer.updateRememberedValue(rememberedDot);
            }
            CanvasKt.Canvas(dotModifier, (Function1) rememberedDot, composer, 6);
            // Paused replaces the status word with "已暂停"; the time is elapsedMsAt at the current
            // position, formatted by hms_VKZWuLQ and joined after a space.
            UiHelpers.basicText(String.join("", paused ? "已暂停" : status, " ",
                    Belsalor_coreKt.hms_VKZWuLQ(captionUiState.elapsedMsAt(position.getLongValue()))),
                    new LayoutWeightElement(1.0F, true),
                    StyleCopy.copy(HomeUtils.typography(composer).rowTitle, 0L, 0L, new FontWeight(600), null,
                    null, "tnum", 0L, null, 0, 0, 0L, null, null, 0, 16777147), null, 0, false, 0, 0, null, composer, 0,
                    1016);
            // A nested row with start arrangement keeps the label and the icon together at the end
            // of the outer row.
            MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier2 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, labelRowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues2);
            ComposeSupport.setCompositeKeyHash(keyHash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier2);
            UiHelpers.basicText(watching ? "回到看剧" : scene == Scene.LECTURE ? "回到听课" : "回到对话", null,
                    StyleCopy.copy(HomeUtils.typography(composer).rowTitle, HomeUtils.colors(composer).accent, 0L,
                    null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777214), null, 0, false, 0, 0, null,
                    composer, 0, 1018);
            LayoutModifiers.icon((ImageVector) HomeIcons.Forward.getValue(), null, null,
                    HomeUtils.colors(composer).accent, 18.0F, composer, 24624, 4);
            // Two endNode calls close the label row and then the outer row, in that order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ReturnLiveBlock((byte) 3, i, captionUiState, onReturn));
        }
    }

    /**
     * A bottom action bar aligned in a Box: an optional lost-recording notice and caption line sit
     * above one row of buttons. The buttons depend on which of captionUiState, localRecording,
     * caption and buyLabel are present.
     */
    public static final void RecordingActions(BoxScope boxScope, CaptionUiState captionUiState,
            LocalRecording localRecording, String caption, String buyLabel, Function0 onBuy, Function1 onPlay,
            Function0 onCancel, Function1 onPause, Function1 onFinish, Function0 onStop,
            Composer composer, int i) {
        composer.startRestartGroup(-1528994954);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(boxScope) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changed(captionUiState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changed(localRecording) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.changed(58.0F) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composer.changedInstance(caption) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            flags |= composer.changedInstance(buyLabel) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            flags |= composer.changed(onBuy) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            flags |= composer.changed(onPlay) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            flags |= composer.changed(onCancel) ? 67108864 : 33554432;
        }
        // onPause's slot (bits 28-30) is the last that fits in one int; onFinish and onStop
        // continue in flags2 at bits 1-3 and 4-6.
        int allFlags = (i & 0x30000000) == 0 ? flags | (composer.changed(onPause) ? 536870912 : 268435456) : flags;
        int flags2 = (composer.changed(onFinish) ? 4 : 2) | (composer.changed(onStop) ? 32 : 16);
        if (composer.shouldExecute((allFlags & 0x12492493) != 306783378 || (flags2 & 0x13) != 18, allFlags & 1)) {
            ScreenMetrics metrics = ScreenMetricsProvider.rememberScreenMetrics(composer);
            float firstWeight;
            float secondWeight;
            // Compact screens split the two-button rows evenly (1:1); wider screens give the
            // second button more room (2:3).
            if (metrics.compact) {
                firstWeight = 1.0F;
                secondWeight = 1.0F;
            } else {
                secondWeight = 3.0F;
                firstWeight = 2.0F;
            }
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            Modifier emptyModifier = Modifier.Companion;
            // Starting from the box's bottom centre: navigation-bar padding, 58 as the one
            // explicit padding value, width capped at metrics.maxContentWidth then full width
            // within that cap, window-insets padding, a backdrop fed by the layer source, and
            // symmetric padding of horizontalPadding and 8.
            Modifier modifier = Paddings.paddingSymmetric(HomeUtils.backdrop(HomeUtils.windowInsetsPadding(
                    SizeModifiers.widthIn(Paddings.paddingWithDefaults(WindowInsetsPadding_androidKt.navigationBarsPadding(
                    boxScope.align(emptyModifier, bottomCenter)), 0.0F, 0.0F, 0.0F, 58.0F, 7), 0.0F,
                    metrics.maxContentWidth, 1).then(SizeModifiers.FillMaxWidth), 3),
                    (LayerState) composer.consume(LayerEffects.SOURCE), null, 6),
                    metrics.horizontalPadding, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            // The ui style with the theme's button font size, shared by every button in the bar.
            TextStyle buttonStyle = StyleCopy.copy(
                    ((TextStyles) composer.consume(ThemeLocals.typography)).ui, 0L,
                    ((ThemeSizes) composer.consume(ThemeSizes.LocalSizes)).buttonFontSize, null, null, null, null, 0L,
                    null, 0, 0, 0L, null, null, 0, 16777213);
            // The notice block appears only for an interrupted recording with no live caption;
            // each branch keeps its own replace-group key even when empty.
            if (captionUiState == null && localRecording != null) {
                composer.startReplaceGroup(191494741);
                // allFlags >> 6 & 0xe moves localRecording's slot (bits 7-9) to bits 1-3, the
                // notice's only parameter.
                LostRecordingNotice(localRecording, composer, allFlags >> 6 & 0xe);
                if (caption == null) {
                    composer.startReplaceGroup(191541519);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(191541520);
                    // The caption line, then a spacer of 10 before the button row.
                    CaptionText(caption, composer, 0);
                    NodeUpdater.spacer(composer, SizeModifiers.height(emptyModifier, 10.0F));
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(191649462);
                composer.endReplaceGroup();
            }
            // Buttons are 10 apart and top aligned.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    UiHelpers.spacedBy(10.0F), Alignment.Companion.getTop(), composer, 6);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier2 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues2);
            ComposeSupport.setCompositeKeyHash(keyHash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier2);
            // A live caption session takes precedence: the row then holds only the return button,
            // whatever else is present.
            if (captionUiState != null) {
                composer.startReplaceGroup(653724562);
                // 6 marks the row-scope slot as static, allFlags & 0x70 passes captionUiState's
                // slot in place, and flags2 << 3 & 0x380 moves onStop's slot (bits 4-6) to bits
                // 7-9, the slot of onReturn.
                ReturnToLiveButton(captionUiState, onStop, composer, 6 | allFlags & 0x70 | flags2 << 3 & 0x380);
                composer.endReplaceGroup();
            } else {
                ButtonVariant primary = ButtonVariant.Primary;
                Object empty = Composer.Companion.getEmpty();
                // With a recording, a caption and a buy label all present, the row shows finish
                // plus buy, weighted firstWeight to secondWeight.
                if (localRecording != null && caption != null && buyLabel != null) {
                    composer.startReplaceGroup(-1209265254);
                    // (flags2 & 0xe) == 4 means onFinish reads changed; the finish action is
                    // rebuilt when it or localRecording changes.
                    boolean finishChanged = (flags2 & 0xe) == 4 | composer.changed(localRecording);
                    Object rememberedFinish = composer.rememberedValue();
                    if (finishChanged || rememberedFinish == empty) {
                        rememberedFinish = new RecordingAction(onFinish, localRecording, (byte) 0);
                        composer.updateRememberedValue(rememberedFinish);
                    }
                    UtilityHelpers.button("结束", (Function0) rememberedFinish, TestTagKt.testTag(
                            RowScopeInstance.INSTANCE.weight(emptyModifier, firstWeight, true), "home.lost.finish"), null, null, false,
                            52.0F, 14.0F, buttonStyle, 0.0F, null, false, null, 0.0F, composer, 1572870, 0, 15928);
                    Modifier buyModifier = TestTagKt.testTag(RowScopeInstance.INSTANCE.weight(emptyModifier, secondWeight, true),
                            "home.lost.buy");
                    // allFlags >> 15 moves buyLabel (bits 16-18) and onBuy (bits 19-21) into the
                    // button's first two slots.
                    int shifted = allFlags >> 15;
                    UtilityHelpers.button(buyLabel, onBuy, buyModifier, primary, null, false, 52.0F, 14.0F, buttonStyle,
                            0.0F, null, false, null, 0.0F, composer, shifted & 0xe | 0x180c00 | shifted & 0x70, 0, 15920);
                    composer.endReplaceGroup();
                } else if (localRecording != null) {
                    // A recording with a caption but no buy label gets the finish button alone, at
                    // weight 1.
                    if (caption != null) {
                        composer.startReplaceGroup(653742183);
                        boolean finishChanged = (flags2 & 0xe) == 4 | composer.changed(localRecording);
                        Object rememberedFinish = composer.rememberedValue();
                        if (finishChanged || rememberedFinish == empty) {
                            rememberedFinish = new RecordingAction(onFinish, localRecording, (byte) 1);
                            composer.updateRememberedValue(rememberedFinish);
                        }
                        UtilityHelpers.button("结束", (Function0) rememberedFinish, TestTagKt.testTag(
                                RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), "home.lost.finish"), null, null, false,
                                52.0F, 14.0F, buttonStyle, 0.0F, null, false, null, 0.0F, composer, 1572870, 0, 15928);
                        composer.endReplaceGroup();
                    } else {
                        // A recording with no caption gets finish plus a continue button whose
                        // label and icon follow the recording's scene.
                        composer.startReplaceGroup(-1208636264);
                        boolean finishChanged = (flags2 & 0xe) == 4 | composer.changed(localRecording);
                        Object rememberedFinish = composer.rememberedValue();
                        if (finishChanged || rememberedFinish == empty) {
                            rememberedFinish = new RecordingAction(onFinish, localRecording, (byte) 2);
                            composer.updateRememberedValue(rememberedFinish);
                        }
                        UtilityHelpers.button("结束", (Function0) rememberedFinish, TestTagKt.testTag(
                                RowScopeInstance.INSTANCE.weight(emptyModifier, firstWeight, true), "home.lost.finish"), null, null,
                                false, 52.0F, 14.0F, buttonStyle, 0.0F, null, false, null, 0.0F, composer, 1572870, 0,
                                15928);
                        String continueLabel = localRecording.getScene() == Scene.WATCH ? "接着看" : "接着录";
                        // 536870912 is 0b010 << 28, meaning onPause's slot reads changed; the
                        // continue action wraps onPause together with the recording.
                        boolean continueChanged = (allFlags & 0x70000000) == 536870912
                                | composer.changed(localRecording);
                        Object rememberedContinue = composer.rememberedValue();
                        if (continueChanged || rememberedContinue == empty) {
                            rememberedContinue = new RecordingAction(onPause, localRecording, (byte) 3);
                            composer.updateRememberedValue(rememberedContinue);
                        }
                        Function0 onContinue = (Function0) rememberedContinue;
                        Modifier continueModifier = TestTagKt.testTag(
                                RowScopeInstance.INSTANCE.weight(emptyModifier, secondWeight, true), "home.lost.continue");
                        Scene scene = localRecording.getScene();
                        ImageVector icon;
                        // TALK and WATCH have their own icons; every other scene, LECTURE
                        // included, uses the lecture icon.
                        switch (scene) {
                            case TALK:
                                icon = (ImageVector) HomeIcons.Talk.getValue();
                                break;
                            case WATCH:
                                icon = (ImageVector) HomeIcons.Watch.getValue();
                                break;
                            default:
                                icon = (ImageVector) HomeIcons.Lecture.getValue();
                                break;
                        }
                        UtilityHelpers.button(continueLabel, onContinue, continueModifier, primary, icon, false, 52.0F,
                                14.0F, buttonStyle, 0.0F, null, false, null, 0.0F, composer, 1575936, 0, 15904);
                        composer.endReplaceGroup();
                    }
                } else if (caption != null) {
                    composer.startReplaceGroup(653764243);
                    // allFlags >> 9 moves caption (bits 13-15) to bits 4-6, buyLabel (16-18) to
                    // 7-9 and onBuy (19-21) to 10-12, PurchaseRow's text, buttonLabel and onBuy
                    // slots; 6 marks its row-scope slot as static.
                    int shifted = allFlags >> 9;
                    PurchaseRow(caption, buyLabel, onBuy, buttonStyle, composer,
                            6 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.endReplaceGroup();
                } else {
                    // The idle state has three scene buttons weighted 0.4, 0.3 and 0.3; the first
                    // two go through onPlay with different actions, and the third calls onCancel
                    // directly.
                    composer.startReplaceGroup(-1208066050);
                    // 8388608 is 0b010 << 22, meaning onPlay's slot reads changed; both play
                    // actions are rebuilt from this one test.
                    int playBits = allFlags & 0x1c00000;
                    boolean playChanged = playBits == 8388608;
                    Object rememberedLecture = composer.rememberedValue();
                    if (playChanged || rememberedLecture == empty) {
                        rememberedLecture = new SceneStartAction(onPlay, (byte) 2);
                        composer.updateRememberedValue(rememberedLecture);
                    }
                    UtilityHelpers.button("听课", (Function0) rememberedLecture, TestTagKt.testTag(
                            RowScopeInstance.INSTANCE.weight(emptyModifier, 0.4F, true), "home.lecture"), primary,
                            (ImageVector) HomeIcons.Lecture.getValue(), false, 52.0F, 14.0F, buttonStyle, 0.0F, null,
                            false, null, 0.0F, composer, 1575942, 0, 15904);
                    boolean playChanged2 = playBits == 8388608;
                    Object rememberedTalk = composer.rememberedValue();
                    if (playChanged2 || rememberedTalk == empty) {
                        rememberedTalk = new SceneStartAction(onPlay, (byte) 3);
                        composer.updateRememberedValue(rememberedTalk);
                    }
                    // The talk button uses the default variant, while the lecture button is
                    // primary.
                    UtilityHelpers.button("对话", (Function0) rememberedTalk, TestTagKt.testTag(
                            RowScopeInstance.INSTANCE.weight(emptyModifier, 0.3F, true), "home.talk"), null,
                            (ImageVector) HomeIcons.Talk.getValue(), false, 52.0F, 14.0F, buttonStyle, 0.0F, null, false,
                            null, 0.0F, composer, 1572870, 0, 15912);
                    // Watching needs playback capture, available from Android 10
                    UtilityHelpers.button("看剧", onCancel, TestTagKt.testTag(
                            RowScopeInstance.INSTANCE.weight(emptyModifier, 0.3F, true), "home.watch"), null,
                            (ImageVector) HomeIcons.Watch.getValue(), Build.VERSION.SDK_INT >= 29, 52.0F, 14.0F,
                            buttonStyle, 0.0F, null, false, null, 0.0F, composer, allFlags >> 21 & 0x70 | 0x1b0006, 0,
                            15880);
                    composer.endReplaceGroup();
                }
            }
            // Closes the button row, then the column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecordingActionsBlock(boxScope, captionUiState, localRecording, caption, buyLabel,
                    onBuy, onPlay, onCancel, onPause, onFinish, onStop, i));
        }
    }

    /**
     * A column with a number and its unit in one styled line and a label below. Only number and
     * modifier are compared here, so a change to unit or label alone does not rerun the body;
     * WeeklyStats passes literals and 432, which marks slots 1 and 2 static (0b011).
     */
    public static final void StatItem(String number, String unit, String label, Modifier modifier,
            Composer composer, int i) {
        composer.startRestartGroup(-2142489674);
        int flags = i | (composer.changedInstance(number) ? 4 : 2) | (composer.changedInstance(modifier) ? 2048 : 1024);
        // 1170 is 0x492: slots 0 to 3 read same or static and no force bit is set.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            FontFamily defaultFont = Fonts.DEFAULT;
            FontFamily uiFont = Fonts.family(FontVariant.Ui);
            ProvidableCompositionLocal localSizes = ThemeSizes.LocalSizes;
            long unitFontSize = ((ThemeSizes) composer.consume(localSizes)).unitFontSize;
            FontWeight unitWeight = new FontWeight(400);
            ProvidableCompositionLocal localColors = ThemeLocals.colors;
            long accent = ((ColorScheme) composer.consume(localColors)).accent;
            // The unit is drawn in the accent colour at the theme's unit size, at weight 400, in
            // the ui font family.
            SpanStyle unitStyle = HomeUtils.spanStyle(accent, unitFontSize, unitWeight, null, null, uiFont, null, 0L, null,
                    null, null, 0L, null, null, 65496);
            long numberFontSize = ((ThemeSizes) composer.consume(localSizes)).numberFontSize;
            // 0x37 & 8 is 0, so the variant is always FontVariant.Orig.
            FontVariant variant = (0x37 & 8) != 0 ? FontVariant.Num : FontVariant.Orig;
            TextStyle style = StyleCopy.copy(HomeUtils.numberStyle(
                    new NumberStyleSpec(numberFontSize, 1.2F, 600, variant, 0.0F, true),
                    ((ColorScheme) composer.consume(localColors)).textPrimary), 0L, 0L, null, null, null, "lnum, tnum",
                    0L, null, 0, 0, ItemSpacing, null, null, 0, 16646079);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(number);
            // The finally block pops the unit style even if append throws, keeping the builder's
            // style stack balanced; e.g. "1.5" plain, then " 小时" in the unit style.
            int styleIndex = builder.pushStyle(unitStyle);
            try {
                builder.append(" ".concat(unit));
            } finally {
                builder.pop(styleIndex);
            }
            TextHelpers.annotatedText(builder.toAnnotatedString(), null, style, 0, 0, composer, 0);
            // The label uses the meta style at weight 400, with 6 as its one explicit padding
            // value.
            UiHelpers.basicText(label, Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).meta, 0L, 0L,
                    new FontWeight(400), null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777211), null, 0,
                    false, 0, 0, null, composer, 54, 1016);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatItemBlock(number, unit, label, modifier, i, (byte) 5));
        }
    }

    /**
     * Three equal-weight stats for the week: hours listened, recording count and words being
     * learned; a null home shows zeros.
     */
    public static final void WeeklyStats(Home home, Composer composer, int i) {
        composer.startRestartGroup(739417240);
        int flags = (composer.changed(home) ? 4 : 2) | i;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            double hours;
            // The week's milliseconds are read as unsigned, and dividing by 360,000 gives tenths
            // of an hour. Example: 5,400,000 ms gives 15, so 1.5; 7,230,000 ms gives 20.08,
            // rounded to 20, so 2.0.
            if (home != null) {
                // Hours rounded to one decimal place
                hours = MathKt.roundToLong(UnsignedKt.ulongToDouble(home.getWeekMs_s_VKNKU()) / 360000.0) / 10.0;
            } else {
                hours = 0.0;
            }
            Modifier modifierWithTag = TestTagKt.testTag(SizeModifiers.FillMaxWidth, "home.week");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    UiHelpers.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifierWithTag);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            // Whole numbers drop the decimal: 2.0 becomes "2", while 1.5 stays "1.5".
            String hoursText = hours % 1.0 == 0.0 ? String.valueOf((long) hours) : String.valueOf(hours);
            Modifier emptyModifier = Modifier.Companion;
            StatItem(hoursText, "小时", "这周听了", RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), composer, 432);
            // Counts are printed as unsigned, so values above Integer.MAX_VALUE do not show as
            // negative.
            StatItem(Integer.toUnsignedString(home != null ? home.getWeekCount_pVg5ArA() : 0), "次", "这周录音",
                    RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), composer, 432);
            StatItem(Integer.toUnsignedString(home != null ? home.getVocab_pVg5ArA() : 0), "个", "生词在学",
                    RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), composer, 432);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WeeklyStatsRestart(home, i, (byte) 13));
        }
    }

    /**
     * Formats a duration as whole minutes below one hour, otherwise as hours with one decimal and
     * any trailing ".0" removed.
     */
    public static final String formatDurationMs(long durationMs) {
        double value = durationMs;
        if (durationMs < 3600000L) {
            // Example: 1,800,000 ms gives "30 分钟"; 3,570,000 ms gives "60 分钟", because the hour
            // test uses the raw value before rounding; a negative duration gives "0 分钟".
            return Math.max(0L, MathKt.roundToLong(value / 60000.0)) + " 分钟";
        }
        // Example: 5,400,000 ms gives 15 tenths, so "1.5 小时"; 7,200,000 ms gives "2.0 小时", which
        // the replace turns into "2 小时".
        return StringsKt.replace(MathKt.roundToLong(value / 360000.0) / 10.0 + " 小时", ".0 小时", " 小时", false);
    }
}
