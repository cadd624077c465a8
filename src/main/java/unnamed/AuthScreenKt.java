/*
 * Builds a sign-in screen out of composable functions that write into a Composer. authScreen keeps
 * every piece of form state (mode, email, code, passwords, error, countdown, busy flag) in
 * remembered slots and derives the submit gate and the labels from them. It then passes all of
 * this to a fading panel that draws the form. Submission goes through handleSubmit, which chooses
 * login, send-code, register or reset from the mode and the inputs. It hands the work to
 * launchOnce, which uses a shared busy flag to stop parallel runs. Each composable opens a restart
 * group, runs or skips its body, and stores a restart lambda so the composer can re-run that
 * function on its own.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

import java.util.WeakHashMap;
import java.util.regex.Pattern;

public abstract class AuthScreenKt {
   public static final Regex emailRegex = new Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
   public static final float iconSize = 24;
   public static final float logoSize = 52;
   public static final float titleSize = 26;
   public static final float sectionSpacing = 12;
   /**
    * Passed to Sizes.heightRange as the upper bound of the form column in authScreen.
    */
   public static final float largeSize = 360;
   public static final float submitSize = 52;
   public static final float buttonHeight = 40;
   public static final float dividerWidth = 2;
   public static final float smallSpacing = 10;
   public static final float verticalPadding = 4;
   public static final long labelFontSize;
   public static final long overlayColor;
   public static final int defaultSpacing;
   /** Minimum height of the form's fields (as the submit button's). */
   public static final float fieldCorner = submitSize;
   /** Ring width of the form's fields. */
   public static final float fieldBorder = 1.5F;
   /** Text alignment of the intro and the sent-code hint (unspecified: the column's start). */
   public static final int bodyAlign = 0;
   public static final float hintTop = smallSpacing;
   public static final float hintBottom = 0.0F;
   /** Text size of the note for accounts from the invite-code days. */
   public static final long noteSize = TextUnits.sp(13);
   /** Height of the "注册新账号" button. */
   public static final float linkColors = buttonHeight;

   static {
      int lineBreakBase = StyleCopy.paragraphLineBreak;
      defaultSpacing = StyleCopy.packThreeBytes(1, 4, 1);
      // Shared text size for the separator, the text buttons and the submit label, so they render
      // at the same 14 size.
      labelFontSize = TextUnits.sp(14);
      overlayColor = TextUnits.textUnit(4294967296L, 40.0F);
   }

   public static final void separatorDot(int changed, Composer composer) {
      composer.startRestartGroup(1563525263);
      // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd keeps what was
      // emitted last time.
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         // Draws a single middle dot in the theme's label style, using the secondary text colour
         // and labelFontSize.
         UiHelpers.basicText(
               "·",
               null,
               StyleCopy.copy(
                     ((TextStyles)composer.consume(ThemeLocals.typography)).ui,
                     ((ColorScheme)composer.consume(ThemeLocals.colors)).textSecondary,
                     labelFontSize,
                     null,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     0,
                     0,
                     0L,
                     null,
                     null,
                     0,
                     16777212
                  ),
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
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read inside the group can trigger a re-run, so
      // the restart lambda is stored only when a scope exists.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IntRestartLambda(changed, (byte)25));
      }
   }

   /**
    * Draws a tappable text label. Its colour reflects three states: disabled, pressed or idle.
    */
   public static final void textButton(String text, String testTag, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1069052056);
      int dirty;
      if ((changed & 6) == 0) {
         // When the caller's bits for text are clear, the composer compares text itself and sets 4
         // if it changed or 2 if it did not. Otherwise the caller's bits are used as given.
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bit 4 of defaults marks enabled as defaulted. In that case the passed value is ignored,
      // dirtyAll gets 384, and the body forces enabled to true.
      int enabledDefault = defaults & 4;
      int dirtyAll;
      if (enabledDefault != 0) {
         dirtyAll = dirty | 384;
      } else {
         dirtyAll = dirty | (composer.changed(enabled) ? 256 : 128);
      }

      // onClick is compared by instance, so a new lambda object counts as a change even when it
      // behaves the same.
      if ((changed & 3072) == 0) {
         dirtyAll |= composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // dirtyAll collects the change bits for text, enabled and onClick. If shouldExecute finds
      // nothing that needs redrawing, the body is skipped.
      if (composer.shouldExecute((dirtyAll & 1171) != 1170, dirtyAll & 1)) {
         if (enabledDefault != 0) {
            enabled = true;
         }

         Object remembered = composer.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource)(remembered == Composer.Companion.getEmpty() ? ComposeSupport.newInteractionSource(composer) : remembered);
         // pressed is derived from the same interactionSource that the clickable modifier receives
         // below. Touches on the label therefore drive the colour switch.
         State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
         Modifier tagged = TestTagKt.testTag(Modifier.Companion, testTag);
         Shape defaultShape = RectangleShapeKt.getRectangleShape();
         // The test tag is applied first. A minimum touch size is added, then the click handler,
         // and horizontal padding of smallSpacing goes on the outside.
         Modifier modifier = Paddings.paddingSymmetricWithDefaults(
            UiHelpers.clickable(tagged.then(SizeModifiers.heightIn(Modifier.Companion, 48.0F, Float.NaN)), interactionSource, enabled, null, 0, onClick, 8),
            smallSpacing,
            0.0F,
            2
         );
         TextStyle style = ((TextStyles)composer.consume(ThemeLocals.typography)).ui;
         long color;
         // Each colour branch opens its own replaceable group with a distinct key. This lets the
         // composer tell the branches apart when enabled or pressed flips.
         if (!enabled) {
            composer.startReplaceGroup(-861823252);
            color = ((ColorScheme)composer.consume(ThemeLocals.colors)).textSecondary;
         } else if (((Boolean)pressed.getValue()).booleanValue()) {
            composer.startReplaceGroup(-861822165);
            color = ((ColorScheme)composer.consume(ThemeLocals.colors)).accentPressed;
         } else {
            composer.startReplaceGroup(-861821524);
            color = ((ColorScheme)composer.consume(ThemeLocals.colors)).accent;
         }

         // One shared endReplaceableGroup closes whichever of the three groups was opened above.
         composer.endReplaceGroup();
         // dirtyAll & 14 passes on only the change bits for text.
         UiHelpers.basicText(
            text,
            modifier,
            StyleCopy.copy(style, color, labelFontSize, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777212),
            null,
            0,
            false,
            0,
            0,
            null,
            composer,
            dirtyAll & 14,
            1016
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the original changed and defaults rather than dirtyAll, so
         // a restart recomputes the change bits from scratch.
         scope.updateScope(new LabeledRestartLambda(text, testTag, enabled, onClick, changed, defaults, (byte)1));
      }
   }

   // Lays out the given content in a row with 4dp spacing.
   public static final void contentColumn(ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(1746060494);
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Fills the width and adds 20 of start padding. The other sides stay at zero.
         Modifier modifier = Paddings.paddingWithDefaults(SizeModifiers.FillMaxWidth, 0.0F, 20.0F, 0.0F, 0.0F, 13);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
            UiHelpers.spacedBy(4.0F), Alignment.Companion.getCenterVertically(), composer, 48
         );
         // The composite key hash, the local scope and the materialized modifier are all read
         // before the node starts. They are written into the node right after it exists.
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         // During insertion a fresh layout node is created from the factory. On recomposition the
         // existing node is reused, and the setters below update it in place.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         // The measure policy, the locals, the key hash and the modifier are written in this
         // order. syncKeyHash runs after the hash is set and before the modifier.
         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localScope);
         Integer hash = hashCode;
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
         NodeUpdater.init(composer);
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // content emits its children inside this row node. endReplaceableGroup(true) then closes
         // the node opened by startReusableNode.
         content.invoke(composer, 6);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentRestartLambda(content, changed, (byte)5));
      }
   }

   // Agreement notice with a tappable privacy policy link.
   public static final void privacyAgreement(boolean isRegister, Modifier modifier, Composer composer, int changed) {
      // Shows the consent sentence for registering or logging in, with the policy name as a link.
      // Tapping the text runs OpenPrivacyLink.
      composer.startRestartGroup(-943647385);
      // Bit 4 or 2 records whether isRegister changed, and bit 32 or 16 does the same for
      // modifier.
      int dirty = changed | (composer.changed(isRegister) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Function1 linkOpener = (Function1)composer.consume(UiLocals.linkOpener);
         ColorScheme colorScheme = (ColorScheme)composer.consume(ThemeLocals.colors);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         MutableInteractionSource interactionSource = (MutableInteractionSource)(remembered == empty ? ComposeSupport.newInteractionSource(composer) : remembered);
         State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
         Object checkedValue = composer.rememberedValue();
         if (checkedValue == empty) {
            // checked starts as FALSE. The effect launched below receives it and the interaction
            // source, and the border further down is drawn only while it holds TRUE.
            checkedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(checkedValue);
         }

         MutableState checked = (MutableState)checkedValue;
         Object effectValue = composer.rememberedValue();
         if (effectValue == empty) {
            // The effect object is created once and then reused across recompositions.
            // launchedEffect is keyed on interactionSource, so it restarts only when that key
            // changes.
            effectValue = new LoadPrivacyState(interactionSource, checked, null, (byte)1);
            composer.updateRememberedValue(effectValue);
         }

         EffectsKt.LaunchedEffect(interactionSource, (Function2)effectValue, composer, 0);
         String selectText;
         // The text before the link reads "by registering you agree to《" or "by logging in you
         // agree to《". isRegister chooses between the two.
         if (isRegister) {
            selectText = "注册即表示同意《";
         } else {
            selectText = "登录即表示同意《";
         }

         AnnotatedString.Builder builder = new AnnotatedString.Builder(0);
         builder.append(selectText);
         // The link text "隐私政策" ("privacy policy") is pushed with the accent colour, or with
         // accentPressed while pressed. Everything after the pop uses the default style again.
         int styleIndex = builder.pushStyle(Controls.colorSpan(((Boolean)pressed.getValue()).booleanValue() ? colorScheme.accentPressed : colorScheme.accent));

         try {
            builder.append("隐私政策");
         } finally {
            builder.pop(styleIndex);
         }

         builder.append("》");
         AnnotatedString text = builder.toAnnotatedString();
         Object spanValue = composer.rememberedValue();
         if (spanValue == empty) {
            // clickedSpan starts as null. Both PrivacyCheckHandler and ItemDragHandler share this
            // state object.
            spanValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(spanValue);
         }

         MutableState clickedSpan = (MutableState)spanValue;
         long linkColor;
         // Chooses textSecondary while pressed and textTertiary otherwise. This colour is passed
         // to PrivacyCheckHandler.
         if (((Boolean)pressed.getValue()).booleanValue()) {
            linkColor = colorScheme.textSecondary;
         } else {
            linkColor = colorScheme.textTertiary;
         }

         float spacing = sectionSpacing;
         // The caller's modifier receives padding of sectionSpacing, then the "signin.privacy"
         // test tag.
         Modifier tagged = TestTagKt.testTag(Paddings.paddingSymmetricWithDefaults(modifier, 0.0F, spacing, 1), "signin.privacy");
         // The link opener is rebuilt when the context instance, the colour scheme or the opener
         // changes. Otherwise the remembered one is reused.
         boolean invalid = composer.changedInstance(context) | composer.changed(colorScheme) | composer.changed(linkOpener);
         Object openValue = composer.rememberedValue();
         State checkedState;
         // checkedState receives the same checked state object on both paths.
         if (!invalid && openValue != empty) {
            checkedState = checked;
         } else {
            checkedState = checked;
            openValue = new OpenPrivacyLink(context, colorScheme, linkOpener, (byte)1);
            composer.updateRememberedValue(openValue);
         }

         // The click label "打开" means "open". Padding of spacing is added again after the
         // clickable, so padding sits both inside and outside the touch area.
         Modifier clickable = Paddings.paddingSymmetricWithDefaults(
            UiHelpers.clickable(tagged, interactionSource, false, "打开", 0, (Function0)openValue, 20), 0.0F, spacing, 1
         );
         Modifier border;
         // While checked is TRUE, a 2-wide focusBorder outline with a 6-radius rounded shape is
         // drawn. Otherwise an empty modifier leaves the text without a border.
         if (((Boolean)checkedState.getValue()).booleanValue()) {
            long borderColor = colorScheme.textPrimary;
            Shape shape = Controls.rounded(6.0F);
            Brush brush = Controls.solid(borderColor);
            border = Controls.border(Modifier.Companion, 2.0F, brush, shape);
         } else {
            border = Modifier.Companion;
         }

         Modifier padded = Paddings.paddingSymmetricWithDefaults(clickable.then(border), verticalPadding, 0.0F, 2);
         boolean drawInvalid = composer.changed(selectText) | composer.changed(linkColor);
         Object drawValue = composer.rememberedValue();
         // The placement callback is recreated when selectText or linkColor changes, so the
         // callback always holds the current prefix and colour.
         if (drawInvalid || drawValue == empty) {
            drawValue = new PrivacyCheckHandler(clickedSpan, selectText, linkColor);
            composer.updateRememberedValue(drawValue);
         }

         Modifier decorated = DrawModifierKt.drawBehind(padded, (Function1)drawValue);
         TextStyle style = StyleCopy.copy(
            ((TextStyles)composer.consume(ThemeLocals.typography)).meta,
            0L,
            0L,
            null,
            null,
            null,
            null,
            0L,
            null,
            3,
            0,
            TextUnits.em(1.6),
            null,
            null,
            defaultSpacing,
            14516223
         );
         Object layoutValue = composer.rememberedValue();
         if (layoutValue == empty) {
            // ItemDragHandler is built once over clickedSpan and passed to annotatedText as its
            // callback.
            layoutValue = new ItemDragHandler(clickedSpan, (byte)23);
            composer.updateRememberedValue(layoutValue);
         }

         ReaderUtil.annotatedText(text, decorated, style, (Function1)layoutValue, 0, false, 0, 0, null, composer, 3072, 2032);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PrivacyAgreementRestart(isRegister, modifier, changed));
      }
   }

   /**
    * Entry composable for the auth screen. It takes an AccountService whose pendingFlow feeds the
    * error line and whose methods the submit actions call.
    */
   public static final void authScreen(AccountManager accountManager, Composer composer, int changed) {
      // pendingFlow is read before the group starts. It is used both to seed the error text and to
      // collect updates.
      StateFlow pendingFlow = accountManager.getPending();
      composer.startRestartGroup(272679363);
      int dirty = changed | (composer.changed(accountManager) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(remembered);
         }

         CoroutineScope scope = (CoroutineScope)remembered;
         FocusManager local = (FocusManager)composer.consume(CompositionLocalsKt.getLocalFocusManager());
         Object firstSealValue = composer.rememberedValue();
         // The preference is read only the first time this call site is composed. After that the
         // remembered Boolean is reused, so recompositions never touch SharedPreferences.
         if (firstSealValue == empty) {
            SharedPreferences prefs = context.getSharedPreferences("ui", 0);
            boolean alreadySeen = prefs.getBoolean("first-seal", false);
            boolean firstTime = false;
            // The flag is written on the first launch ever, so firstTime is true exactly once per
            // install. Every later launch reads true and shows the form without the fade-in.
            if (!alreadySeen) {
               prefs.edit().putBoolean("first-seal", true).apply();
               firstTime = true;
            }

            firstSealValue = firstTime;
            composer.updateRememberedValue(firstSealValue);
         }

         boolean isFirstSeal = ((Boolean)firstSealValue).booleanValue();
         Object[] modeInputs = new Object[0];
         Object modeFactory = composer.rememberedValue();
         if (modeFactory == empty) {
            modeFactory = new DefaultValueSupplier((byte)27);
            composer.updateRememberedValue(modeFactory);
         }

         // mode, email and code go through rememberSaveable and survive recreation. The password
         // fields further down use plain remembered state.
         MutableState mode = (MutableState)RememberSaveableKt.rememberSaveable(modeInputs, (Function0)modeFactory, composer, 48);
         Object[] emailInputs = new Object[0];
         Object emailFactory = composer.rememberedValue();
         if (emailFactory == empty) {
            emailFactory = new DefaultValueSupplier((byte)28);
            composer.updateRememberedValue(emailFactory);
         }

         MutableState emailState = (MutableState)RememberSaveableKt.rememberSaveable(emailInputs, (Function0)emailFactory, composer, 48);
         Object passwordValue = composer.rememberedValue();
         if (passwordValue == empty) {
            passwordValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(passwordValue);
         }

         MutableState passwordState = (MutableState)passwordValue;
         Object[] codeInputs = new Object[0];
         Object codeFactory = composer.rememberedValue();
         if (codeFactory == empty) {
            codeFactory = new DefaultValueSupplier((byte)29);
            composer.updateRememberedValue(codeFactory);
         }

         MutableState codeState = (MutableState)RememberSaveableKt.rememberSaveable(codeInputs, (Function0)codeFactory, composer, 48);
         Object newPasswordValue = composer.rememberedValue();
         if (newPasswordValue == empty) {
            newPasswordValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(newPasswordValue);
         }

         MutableState newPasswordState = (MutableState)newPasswordValue;
         Object confirmValue = composer.rememberedValue();
         if (confirmValue == empty) {
            confirmValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(confirmValue);
         }

         MutableState passwordConfirm = (MutableState)confirmValue;
         Object requiredValue = composer.rememberedValue();
         if (requiredValue == empty) {
            requiredValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(requiredValue);
         }

         MutableState passwordRequired = (MutableState)requiredValue;
         Object sentToValue = composer.rememberedValue();
         if (sentToValue == empty) {
            sentToValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(sentToValue);
         }

         MutableState sentToState = (MutableState)sentToValue;
         Object errorValue = composer.rememberedValue();
         if (errorValue == empty) {
            // The error text starts from the flow's current value. null becomes "" so that
            // errorState always holds a String.
            String initialError = (String)pendingFlow.getValue();
            if (initialError == null) {
               initialError = "";
            }

            errorValue = SnapshotStateKt.mutableStateOf(initialError, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(errorValue);
         }

         MutableState errorState = (MutableState)errorValue;
         State pendingState = SnapshotStateKt.collectAsState(pendingFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         String pending = (String)pendingState.getValue();
         boolean pendingChanged = composer.changed(pendingState);
         Object pendingEffect = composer.rememberedValue();
         if (pendingChanged || pendingEffect == empty) {
            pendingEffect = new InitSearchEffect(pendingState, errorState, null);
            composer.updateRememberedValue(pendingEffect);
         }

         // The effect is keyed on the pending string. Each new value relaunches InitSearchEffect
         // with pendingState and errorState.
         EffectsKt.LaunchedEffect(pending, (Function2)pendingEffect, composer, 0);
         Object[] countdownInputs = new Object[0];
         Object countdownFactory = composer.rememberedValue();
         if (countdownFactory == empty) {
            countdownFactory = new CountdownFactory((byte)0);
            composer.updateRememberedValue(countdownFactory);
         }

         // countdown is created through rememberSaveable. remainingSeconds from it keys the effect
         // below, so the effect restarts on every value it reports.
         MutableLongState countdown = (MutableLongState)RememberSaveableKt.rememberSaveable(countdownInputs, (Function0)countdownFactory, composer, 48);
         Object holderValue = composer.rememberedValue();
         if (holderValue == empty) {
            // The counter holder starts at 0 and is shared with CounterEffect and the sign-in
            // content.
            holderValue = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(holderValue);
         }

         MutableIntState verifyCountdown = (MutableIntState)holderValue;
         Long remaining = countdown.getLongValue();
         boolean countdownChanged = composer.changed(countdown);
         Object countdownEffect = composer.rememberedValue();
         if (countdownChanged || countdownEffect == empty) {
            countdownEffect = new CounterEffect(countdown, verifyCountdown, null, (byte)5);
            composer.updateRememberedValue(countdownEffect);
         }

         EffectsKt.LaunchedEffect(remaining, (Function2)countdownEffect, composer, 0);
         boolean isRegister;
         // isRegister is true for both Register and Reset. This decides which consent wording and
         // progress text are used.
         if ((AuthMode)mode.getValue() != AuthMode.Register && (AuthMode)mode.getValue() != AuthMode.Reset) {
            isRegister = false;
         } else {
            isRegister = true;
         }

         boolean canSubmit;
         // In Login mode, submit needs a trimmed email that matches emailRegex and a non-empty
         // password. In other modes the test depends on whether codeState is empty.
         if ((AuthMode)mode.getValue() == AuthMode.Login) {
            boolean loginReady;
            if (emailRegex.matches((CharSequence) StringsKt.trim((CharSequence) (String)emailState.getValue()).toString()) && ((String)passwordState.getValue()).length() > 0) {
               loginReady = true;
            } else {
               loginReady = false;
            }

            canSubmit = loginReady;
         } else if (((String)codeState.getValue()).length() > 0) {
            // The compiled pattern requires exactly six digits. It is built anew on each
            // recomposition that reaches this branch.
            Pattern pattern = Pattern.compile("^\\d{6}$");
            String code = StringsKt.trim((CharSequence) (String)newPasswordState.getValue()).toString();
            canSubmit = pattern.matcher(code).matches()
               && ((String)passwordState.getValue()).length() >= 8;
         } else {
            canSubmit = emailRegex.matches((CharSequence) StringsKt.trim((CharSequence) (String)emailState.getValue()).toString());
         }

         boolean codeSubmit;
         // The back handler is enabled once a code has been entered or the mode is not Login. A
         // back press in plain login falls through to the default handling.
         if (((String)codeState.getValue()).length() > 0 || (AuthMode)mode.getValue() != AuthMode.Login) {
            codeSubmit = true;
         } else {
            codeSubmit = false;
         }

         // The back action is rebuilt when code, mode or countdown changes. Its other captured
         // states are stable objects.
         boolean verifyInvalid = composer.changed(codeState) | composer.changed(mode) | composer.changed(countdown);
         Object verifyAction = composer.rememberedValue();
         if (verifyInvalid || verifyAction == empty) {
            verifyAction = new VerificationBlock(codeState, mode, errorState, countdown, passwordState, newPasswordState, (byte)4);
            composer.updateRememberedValue(verifyAction);
         }

         BackHandlerKt.BackHandler(codeSubmit, (Function0)verifyAction, composer, 0, 0);
         String buttonText;
         // The button label follows a fixed order. Login mode gives "登录" ("log in"). Any other
         // mode with no code gives "获取验证码" ("get code"). Register gives "注册" ("register"), and
         // Reset gives "重设密码并登录" ("reset password and log in").
         if ((AuthMode)mode.getValue() == AuthMode.Login) {
            buttonText = "登录";
         } else if (((String)codeState.getValue()).length() == 0) {
            buttonText = "获取验证码";
         } else if ((AuthMode)mode.getValue() == AuthMode.Register) {
            buttonText = "注册";
         } else {
            buttonText = "重设密码并登录";
         }

         String progressLabel;
         // The progress text is "sending" while a code is being requested in Register or Reset
         // mode. Otherwise it is "registering", "resetting" or "logging in" according to mode.
         if (isRegister && ((String)codeState.getValue()).length() == 0) {
            progressLabel = "正在发送";
         } else if ((AuthMode)mode.getValue() == AuthMode.Register) {
            progressLabel = "正在注册";
         } else if ((AuthMode)mode.getValue() == AuthMode.Reset) {
            progressLabel = "正在重设";
         } else {
            progressLabel = "正在登录";
         }

         boolean navigatorChanged = composer.changedInstance(local);
         Object signOutValue = composer.rememberedValue();
         if (navigatorChanged || signOutValue == empty) {
            signOutValue = new SignOutAction(local, (byte)2);
            composer.updateRememberedValue(signOutValue);
         }

         Function1 signOut = (Function1)signOutValue;
         // Only the signOut slot is filled here. The other actions stay null and the mask 59 is
         // passed as given.
         KeyboardActions navActions = new KeyboardActions(null, null, signOut, null, null, null);
         boolean baseInvalid = composer.changed(canSubmit) | composer.changedInstance(local) | composer.changed(mode) | composer.changedInstance(scope);
         int accountBits = dirty & 14;
         // accountBits == 4 is true when the check at the top of the function reported
         // accountManager as changed. A new account service therefore rebuilds the submit actions
         // too.
         boolean firstInvalid = baseInvalid | accountBits == 4 | composer.changed(emailState) | composer.changed(codeState) | composer.changed(countdown);
         Object firstValue = composer.rememberedValue();
         if (firstInvalid || firstValue == empty) {
            // The three SuspendAction objects capture the same states and differ only in their
            // final byte. Each is cached in its own slot and rebuilt under the same conditions.
            SuspendAction action = new SuspendAction(canSubmit, local, sentToState, mode, emailState, passwordState, accountManager, scope, errorState, codeState, newPasswordState, countdown, passwordConfirm, (byte)0);
            composer.updateRememberedValue(action);
            firstValue = action;
         }

         Function1 firstAction = (Function1)firstValue;
         boolean secondInvalid = composer.changed(canSubmit) | composer.changedInstance(local) | composer.changed(mode) | composer.changedInstance(scope) | accountBits == 4 | composer.changed(emailState) | composer.changed(codeState) | composer.changed(countdown);
         Object secondValue = composer.rememberedValue();
         if (secondInvalid || secondValue == empty) {
            SuspendAction action = new SuspendAction(canSubmit, local, sentToState, mode, emailState, passwordState, accountManager, scope, errorState, codeState, newPasswordState, countdown, passwordConfirm, (byte)1);
            composer.updateRememberedValue(action);
            secondValue = action;
         }

         Function1 secondAction = (Function1)secondValue;
         boolean thirdInvalid = composer.changed(canSubmit) | composer.changedInstance(local) | composer.changed(mode) | composer.changedInstance(scope) | accountBits == 4 | composer.changed(emailState) | composer.changed(codeState) | composer.changed(countdown);
         Object thirdValue = composer.rememberedValue();
         if (thirdInvalid || thirdValue == empty) {
            thirdValue = new SuspendAction(canSubmit, local, sentToState, mode, emailState, passwordState, accountManager, scope, errorState, codeState, newPasswordState, countdown, passwordConfirm, (byte)2);
            composer.updateRememberedValue(thirdValue);
         }

         Function1 thirdAction = (Function1)thirdValue;
         // The first, second and fourth slots receive the three submit actions, and the third
         // stays null.
         KeyboardActions submitActions = new KeyboardActions(firstAction, secondAction, null, null, null, thirdAction);
         Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
         // Takes the low 32 bits of the packed container size as the height in pixels. For
         // example, with a 2400 px window, an 80 px status bar and 40 dp = 120 px, max(384 - 80,
         // 120) = 304 px becomes the top padding.
         int screenHeight = (int)(UiHelpers.containerSize((WindowInfo)composer.consume(CompositionLocalsKt.getLocalWindowInfo())) & 0xffffffffL);
         // Top offset: 16% of the window height minus the top inset, at least 40dp.
         float topPadding = UiHelpers.toDp(density,
            Math.max(screenHeight * 0.16F - WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6).getTop(density), Controls.toPx(density, 40.0F))
         );
         Modifier fillMaxSize = SizeModifiers.FillMaxSize;
         ProvidableCompositionLocal colorsKey = ThemeLocals.colors;
         Modifier background = Controls.background(fillMaxSize, ((ColorScheme)composer.consume(colorsKey)).background, RectangleShapeKt.getRectangleShape());
         boolean isDark = ((ColorScheme)composer.consume(colorsKey)).isDark;
         // Modifiers are applied from the inside out: background, then the dark-aware Switcher,
         // system bar padding, IME padding and finally vertical scrolling. As a result the whole
         // form scrolls above the keyboard.
         Modifier screenModifier = ScrollKt.verticalScroll(
            WindowInsetsPadding_androidKt.imePadding(
               WindowInsetsPadding_androidKt.systemBarsPadding(
                  background
               )
            ),
            ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false
         );
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
         int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // The outer box node is created or reused in the same way as in contentColumn, with the
         // content aligned top-center.
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(setPolicy, composer, boxPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(setLocals, composer, boxScope);
         Integer boxHashValue = boxHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(setHash, composer, boxHashValue);
         NodeUpdater.init(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(setModifier, composer, boxModifier);
         float maxWidth = largeSize;
         // The column's height is limited to between 0 and largeSize, and it fills the width.
         Modifier content = SizeModifiers.widthIn(Modifier.Companion, 0.0F, maxWidth, 1).then(SizeModifiers.FillMaxWidth);
         float horizontal = iconSize;
         // Horizontal padding is iconSize (24) on each side, the top uses the computed topPadding,
         // and the bottom is 24.
         Modifier padded = Paddings.padding(content, horizontal, topPadding, horizontal, 24.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setPolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, columnScope);
         // applyKeyHash takes the place of the separate hash set and sync steps used for the box
         // above.
         ComposeSupport.setCompositeKeyHash(columnHash, composer, setHash, composer);
         NodeUpdater.set(setModifier, composer, columnModifier);
         // The header receives isFirstSeal, so it can vary on the first launch.
         // The form fades in on the first launch; otherwise it starts visible.
         boolean initiallyVisible;
         if (!isFirstSeal) {
            composer.startReplaceGroup(1286017090);
            composer.endReplaceGroup();
            initiallyVisible = true;
         } else {
            composer.startReplaceGroup(-1621083149);
            // On the first launch, the value of inspectionMode becomes the starting state. The
            // form is visible at once in preview tooling and hidden in a live run until the fade.
            initiallyVisible = (Boolean)composer.consume(InspectionModeKt.getLocalInspectionMode());
            composer.endReplaceGroup();
         }

         Object visibilityValue = composer.rememberedValue();
         if (visibilityValue == empty) {
            MutableTransitionState toggle = new MutableTransitionState(initiallyVisible);
            visibilityValue = toggle;
            Boolean visible = Boolean.TRUE;
            // The target is set to TRUE right after the toggle is built. When initiallyVisible is
            // false this starts the fade-in, and when it is true nothing animates.
            toggle.setTargetState(visible);
            composer.updateRememberedValue(visibilityValue);
         }

         MutableTransitionState visibility = (MutableTransitionState)visibilityValue;
         Easing easing = EasingKt.getFastOutSlowInEasing();
         Controls.visibilityPanel(
            visibility,
            null,
            EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 380, easing), 0.0F),
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(
               1549837679,
               true,
               new SignInScreen(
                  emailState, navActions, submitActions, progressLabel, buttonText, canSubmit, local, mode, scope, accountManager, codeState, countdown, isRegister, passwordState, newPasswordState, passwordRequired, passwordConfirm, errorState, sentToState, verifyCountdown
               ),
               composer, 54
            ),
            composer,
            1572870
         );
         // The first call closes the column node and the second closes the box node. They must
         // stay in this order to match the two startReusableNode calls.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new AuthScreenBlock(accountManager, changed, (byte)2));
      }
   }

   // Starts the action unless one is already running; failures are reported with the given message.
   public static final void launchOnce(CoroutineScope scope, MutableState submitState, MutableState errorState, String failureMessage, Function1 action) {
      // A TRUE busy flag means an action is already running, so the call returns without doing
      // anything.
      if ((Boolean)submitState.getValue()) {
         return;
      } else {
         submitState.setValue(Boolean.TRUE);
         // The busy flag is set and the previous error is cleared before the coroutine starts, so
         // a second tap sees TRUE at once. This method never clears the flag itself: the launched
         // continuation receives both states along with failureMessage.
         errorState.setValue("");
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInRun(action, failureMessage, errorState, submitState, null));
      }
   }

   public static final void handleSubmit(
        boolean canSubmit,
        FocusManager navigator,
        MutableState submitState,
        MutableState authMode,
        MutableState passwordState,
        MutableState codeState,
        AccountManager accountManager,
        CoroutineScope scope,
        MutableState emailState,
        MutableState newPasswordState,
        MutableState passwordConfirm,
        MutableLongState countdown,
        MutableState sentToState
    ) {
      // Nothing happens unless the inputs pass canSubmit and no action is running. Before any
      // branch runs, the navigator's clear call is made.
      if (canSubmit && !((Boolean)submitState.getValue()).booleanValue()) {
         navigator.clearFocus(false);
         // Login mode runs the login action under the message "登录失败" ("login failed").
         if ((AuthMode)authMode.getValue() == AuthMode.Login) {
            SignInCall action = new SignInCall(passwordState, codeState, null, (byte)9);
            launchOnce(scope, submitState, emailState, "登录失败", new SignInCall(accountManager, action, null, (byte)4));
         } else if (((String)newPasswordState.getValue()).length() == 0) {
            launchOnce(
               scope,
               submitState,
               emailState,
               "发送失败，请重试",
               new SendCodeAction(accountManager, passwordState, newPasswordState, passwordConfirm, codeState, countdown, null)
            );
         } else if ((AuthMode)authMode.getValue() == AuthMode.Register) {
            // Register and Reset both wrap their action in SuspendBranchLambda over accountManager
            // and use the same failure text.
            RegisterAction action = new RegisterAction(newPasswordState, passwordConfirm, codeState, sentToState, null, (byte)6);
            launchOnce(scope, submitState, emailState, "登录失败", new SignInCall(accountManager, action, null, (byte)4));
         } else {
            SignInCall action = new SignInCall(newPasswordState, passwordConfirm, codeState, null, (byte)18);
            launchOnce(scope, submitState, emailState, "登录失败", new SignInCall(accountManager, action, null, (byte)4));
         }
      }
   }

   /**
    * Switches mode and clears email, code and both password fields. The countdown goes back to 0,
    * so a pending resend timer does not carry into the new mode.
    */
   public static final void resetState(MutableState mode, MutableState email, MutableState code, MutableLongState countdown, MutableState password, MutableState passwordConfirm, AuthMode newMode) {
      mode.setValue(newMode);
      email.setValue("");
      code.setValue("");
      countdown.setLongValue(0L);
      password.setValue("");
      passwordConfirm.setValue("");
   }

   /**
    * A full-width submit button that shows label, with the "signin.submit" test tag.
    */
   public static final void submitButton(String label, boolean enabled, boolean isLoading, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-569650953);
      // Each parameter contributes its own pair of bits. The body skips only when shouldExecute
      // finds none of them changed.
      int dirty = changed
         | (composer.changed(label) ? 4 : 2)
         | (composer.changed(enabled) ? 32 : 16)
         | (composer.changed(isLoading) ? 256 : 128)
         | (composer.changedInstance(onClick) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         Modifier fillMaxWidth = SizeModifiers.FillMaxWidth;
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localScope);
         Integer hash = hashCode;
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
         NodeUpdater.init(composer);
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
         Modifier buttonModifier = TestTagKt.testTag(fillMaxWidth, "signin.submit");
         // The button stays active while loading even if enabled is false. Only the case of not
         // loading and not enabled turns it off.
         boolean active = true;
         if (!isLoading && !enabled) {
            active = false;
         }

         Function2 labelContent;
         // The composable label content exists only when enabled. When disabled, null is passed
         // and the button gets just the plain label.
         if (enabled) {
            composer.startReplaceGroup(-1755126516);
            labelContent = ComposableLambdaKt.rememberComposableLambda(376882515, true, new CaptionBlock(label, (byte)10), composer, 54);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1425716620);
            composer.endReplaceGroup();
            labelContent = null;
         }

         UtilityHelpers.button(
            label,
            onClick,
            buttonModifier,
            ButtonVariant.Primary,
            null,
            active,
            submitSize,
            0.0F,
            null,
            0.0F,
            labelContent,
            false,
            null,
            0.0F,
            composer,
            dirty & 14 | 1576320 | dirty >> 6 & 112,
            0,
            15248
         );
         // Closes the box node opened by startReusableNode above.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps the original arguments and changed bits, so a restart redraws
         // the button with the same inputs.
         scope.updateScope(new SubmitButtonBlock(label, enabled, isLoading, onClick, changed));
      }
   }
}
