/*
 * Renders the ask-AI chat panel in Compose and turns AI answers into linked text. renderChatPanel
 * keeps state across recompositions: a coroutine scope, a snapshot list of Asked items seeded from
 * past questions, four mutable states, a list state and a focus requester. It starts two effects
 * and shows the panel inside a sheet with a fixed title. Each Asked item can be drawn by
 * renderQuestionItem, which shows the question, passes the answer to renderAnswerContent, and adds
 * source chips and a report control. sendQuestion guards a submission and launches the request
 * task, and renderSendButton draws the send control.
 */
package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.AnswerSource;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Question;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.time.LocalDate;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AiChatScreens {
    /**
     * Matches a bracketed minutes:seconds mark such as [12:34]: group 1 holds one to three minute
     * digits and group 2 exactly two second digits.
     */
    public static final Regex timestampRegex = new Regex("\\[(\\d{1,3}):(\\d{2})]");
    /**
     * Matches a number inside full-width brackets such as 【3】; group 1 is the source number
     * compared against each AnswerSource.
     */
    public static final Regex citationRegex = new Regex("【(\\d+)】");

    /**
     * Draws asked.answer as linked text. When chatEntry is a RecordInput, timestamp marks become
     * links whose handler is built from transform2 and an offset in milliseconds. For any other
     * entry, citation marks become links built from transform22 and the matching AnswerSource. The
     * built AnnotatedString is remembered and reused until asked, chatEntry or one of the two link
     * styles changes.
     */
    public static final void renderAnswerContent(final Asked asked, final AskInput chatEntry, final Function1 transform2, final Function1 transform22, Composer composer, int i) {
        composer.startRestartGroup(-142335676);
        // Each argument gets its own bit slot, with the changed or unchanged code: asked 4/2,
        // chatEntry 32/16, transform2 256/128 and transform22 2048/1024; the caller's flags in i
        // are kept.
        int i2 = i | (composer.changed(asked) ? 4 : 2) | (composer.changed(chatEntry) ? 32 : 16) | (composer.changedInstance(transform2) ? 256 : 128) | (composer.changedInstance(transform22) ? 2048 : 1024);
        // 1170 is the unchanged code in all four slots (2+16+128+1024); only then may the body be
        // skipped and the previous output kept.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            TextStyles textStyles = (TextStyles) composer.consume(ThemeLocals.typography);
            long j3 = ReaderUtil.fontSize(textStyles.meta);
            // Timestamp link style: primary text colour, the meta style's font size, the tnum font
            // feature so digits keep equal width, and no text decoration.
            SpanStyle spanStyle = HomeUtils.spanStyle(colorScheme.textPrimary, j3, null, null, null, null, "tnum", 0L, null, null, null, 0L, TextDecoration.Companion.getNone(), null, 61372);
            TextLinkStyles spanStyle2 = new TextLinkStyles(spanStyle, null, null, null);
            long j2 = colorScheme.accent;
            // Citation link style: accent colour, weight 600, and equal-width digits as well.
            SpanStyle spanStyle3 = HomeUtils.spanStyle(j2, 0L, new FontWeight(600), null, null, null, "tnum", 0L, null, null, null, 0L, null, null, 65466);
            TextLinkStyles textStyleWrapper = new TextLinkStyles(spanStyle3, null, null, null);
            // Rebuild when the caller's flags report asked or chatEntry as changed (slot code 4 or
            // 32), or when either link style differs from the last composition.
            boolean zF = (i2 & 14) == 4 | (i2 & 112) == 32 | composer.changed(spanStyle2) | composer.changed(textStyleWrapper);
            Object objRememberedValue = composer.rememberedValue();
            if (zF || objRememberedValue == Composer.Companion.getEmpty()) {
                // Timestamp markers become seek links, citation markers become links to the cited record.
                AnnotatedString.Builder textBuilder = new AnnotatedString.Builder();
                // Only one marker kind is parsed per entry, so markers of the other kind stay in
                // the answer as plain text.
                boolean zV = chatEntry instanceof RecordInput;
                Regex validator = zV ? timestampRegex : citationRegex;
                String str = asked.answer;
                String str2 = str;
                if (str.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
                }
                // Matches arrive in order and do not overlap; i3 is the end of the previous match,
                // so each pass copies the plain text in between before adding the link.
                Iterator it = validator.findAll(str2, 0).iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    MatchResult next = (MatchResult) it.next();
                    textBuilder.append(str.substring(i3, next.getRange().getFirst()));
                    // getLast is inclusive, hence the +1 to resume just past the closing bracket.
                    i3 = next.getRange().getLast() + 1;
                    if (zV) {
                        String value = next.getGroupValues().get(1);
                        String value2 = next.getGroupValues().get(2);
                        long j4 = 60;
                        // Example: [12:34] gives 12 * 60 + 34 = 754 seconds, so the link id
                        // becomes seek:754000 and SeekHandler is built with transform2 and 754000.
                        long jParse = (Long.parseLong(value) * j4) + Long.parseLong(value2);
                        long j5 = 1000;
                        String str3 = "seek:".concat(Long.toUnsignedString(jParse * j5));
                        int iPushAnnotation = textBuilder.pushLink(new LinkAnnotation.Clickable(str3, spanStyle2, new SeekHandler(transform2, jParse * j5)));
                        try {
                            // The visible text drops the brackets, so [12:34] shows as 12:34; pop
                            // in finally keeps the builder's style stack balanced even if append
                            // throws.
                            textBuilder.append(value + ':' + value2);
                        } finally {
                            textBuilder.pop(iPushAnnotation);
                        }
                    } else {
                        // Linear search for the first source whose number, printed as unsigned
                        // decimal, equals the captured digits as text. A marker like 【03】 never
                        // matches source 3, and no match leaves obj null.
                        Iterator it2 = asked.sources.iterator();
                        Object obj;
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            } else {
                                obj = it2.next();
                                if (Intrinsics.areEqual(Integer.toUnsignedString(((AnswerSource) obj).getN_pVg5ArA()), next.getGroupValues().get(1))) {
                                    break;
                                }
                            }
                        }
                        AnswerSource answerSource = (AnswerSource) obj;
                        if (answerSource != null) {
                            // The link id is open: followed by the record id, and the handler
                            // receives transform22 and the whole AnswerSource.
                            String str4 = "open:".concat(answerSource.getRecordId());
                            int iPushAnnotation2 = textBuilder.pushLink(new LinkAnnotation.Clickable(str4, textStyleWrapper, new OpenRecordHandler(transform22, answerSource)));
                            try {
                                // Label fallback chain: the trimmed course, else the title as is,
                                // else the start date formatted relative to today, else a fixed
                                // word. Only the course is trimmed, so a title made of spaces is
                                // used unchanged.
                                String strTrim = StringsKt.trim((CharSequence) answerSource.getCourse()).toString();
                                if (strTrim.length() == 0) {
                                    strTrim = answerSource.getTitle();
                                    if (strTrim.length() == 0) {
                                        String strFormatRelativeDate = ReaderUtil.formatRelativeDate(answerSource.getStartedAt(), LocalDate.now());
                                        strTrim = strFormatRelativeDate.length() == 0 ? "记录" : strFormatRelativeDate;
                                    }
                                }
                                textBuilder.append("【" + strTrim + (char) 12305);
                            } finally {
                                textBuilder.pop(iPushAnnotation2);
                            }
                        } else {
                            // No source carries that number, so the marker is copied verbatim
                            // without a link.
                            String strGroup = next.getValue();
                            textBuilder.append(strGroup);
                        }
                    }
                }
                // Appends the text after the last match, or the whole answer when nothing matched.
                String strSubstring = str.substring(i3);
                textBuilder.append(strSubstring);
                // Stored in the composer slot, so later compositions skip the parse while the keys
                // checked above stay the same.
                objRememberedValue = textBuilder.toAnnotatedString();
                composer.updateRememberedValue(objRememberedValue);
            }
            AnnotatedString timeline = (AnnotatedString) objRememberedValue;
            // Top padding of 6; the ask.answer tag lets UI tests find the answer text.
            Modifier modifierTestTag = TestTagKt.testTag(Paddings.paddingWithDefaults(Modifier.Companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), "ask.answer");
            TextStyles textStyles2 = (TextStyles) composer.consume(ThemeLocals.typography);
            long scaledSize = 8589934592L | Float.floatToRawIntBits(1.75f);
            // Drawn with the body style recoloured to textSecondary.
            ReaderUtil.annotatedTextBlock(timeline, modifierTestTag, StyleCopy.copy(textStyles2.body, colorScheme.textSecondary, 0L, null, null, null, null, 0L, null, 0, 0, scaledSize, null, null, 0, 16646142), null, 0, false, 0, 0, null, composer, 48, 2040);
        } else {
            composer.skipToGroupEnd();
        }
        // After the group closes, the recompose scope receives a StatItemBlock holding the same
        // four arguments and the caller's original flags i, not the computed i2.
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new StatItemBlock(asked, chatEntry, transform2, transform22, i, (byte) 2));
        }
    }

    /**
     * Lays out one Asked entry in a full-width column with top padding f. The column holds the
     * question in the accent colour at weight 600, then the answer through renderAnswerContent. A
     * wrapping row of source chips follows when there are sources, and the report control comes
     * last.
     */
    public static final void renderQuestionItem(final Asked asked, final AskInput chatEntry, final CoreInterface coreInterface, final float f, final Function1 transform2, final Function1 transform22, Composer composer, int i) {
        composer.startRestartGroup(1682926960);
        // Slot codes: asked 4, chatEntry 32, coreInterface 256, f 2048, transform2 16384,
        // transform22 131072, each paired with half its value for unchanged.
        int i2 = i | (composer.changed(asked) ? 4 : 2) | (composer.changed(chatEntry) ? 32 : 16) | (composer.changed(coreInterface) ? 256 : 128) | (composer.changed(f) ? 2048 : 1024)
                | (composer.changedInstance(transform2) ? 16384 : 8192) | (composer.changedInstance(transform22) ? 131072 : 65536);
        // 74898 is the sum of the unchanged codes of all six slots.
        if (composer.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            Modifier modifierTestTag = TestTagKt.testTag(Paddings.paddingWithDefaults(SizeModifiers.FillMaxWidth, 0.0f, f, 0.0f, 0.0f, 13), "ask.item");
            MeasurePolicy painter = KotlinComposeCalls.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierWithCachedModifier = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
            // The column node is emitted by hand: a node is created only while inserting,
            // otherwise the existing one is reused. Measure policy, composition locals, key hash
            // and modifier are then written onto it, and endNode further down must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
            Integer integer = iHashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierWithCachedModifier);
            String question = asked.question;
            TextStyles textStyles = (TextStyles) composer.consume(ThemeLocals.typography);
            FontWeight textDirection = new FontWeight(600);
            KotlinComposeCalls.speakableText(question, null, StyleCopy.copy(textStyles.body, ((ColorScheme) composer.consume(ThemeLocals.colors)).accent, 0L, textDirection, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777210), null, 0, false, 0, 0, null, composer, 0, 1018);
            // i3 shifts the transform2 and transform22 slots down six bits to match
            // renderAnswerContent's layout: 16384 >> 6 = 256 and 131072 >> 6 = 2048. i2 & 126
            // keeps the asked and chatEntry slots, which already sit at the same positions.
            int i3 = i2 >> 6;
            renderAnswerContent(asked, chatEntry, transform2, transform22, composer, (i2 & 126) | (i3 & 896) | (i3 & 7168));
            boolean empty = asked.sources.isEmpty();
            Modifier stringResources = Modifier.Companion;
            // Each branch opens a replaceable group with its own key, so the slot table stays
            // aligned when the source list goes from empty to non-empty. The chip row has top
            // padding 14 and spacing 8 in both directions.
            if (!empty) {
                composer.startReplaceableGroup(123236961);
                Modifier modifierChainPadding = Paddings.paddingWithDefaults(stringResources, 0.0f, 14.0f, 0.0f, 0.0f, 13);
                Arrangement.HorizontalOrVertical horizontalArrangement = UiHelpers.spacedBy(8.0f);
                FlowLayoutKt.FlowRow(modifierChainPadding, horizontalArrangement, UiHelpers.spacedBy(8.0f), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(809441638, true, new SourceListContent(asked, transform22, (byte) 2), composer, 54), composer, 1572864, 56);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(123662684);
                composer.endReplaceableGroup();
            }
            // Only a RecordInput contributes its record id to the report; other entries pass null.
            RecordInput questionEntry = chatEntry instanceof RecordInput ? (RecordInput) chatEntry : null;
            String entryText = questionEntry != null ? questionEntry.getRecordId() : null;
            // Report payload: kind ANSWER, the answer, the question, and the record id or null. i3
            // & 14 carries coreInterface's slot (256 >> 6 = 4) into the first-argument position.
            UiHelpers.showReport(coreInterface, new AiContent(AiKind.ANSWER, asked.answer, asked.question, entryText, null, null, null), stringResources, composer, i3 & 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            // AnimatedBarContent receives all six arguments and the original flags i.
            end.updateScope(new AnimatedBarContent(asked, chatEntry, coreInterface, f, transform2, transform22, i));
        }
    }

    /**
     * Draws the send control: a square of switchWidth with the theme corner radius, an accent
     * background and a 20-unit send icon in the surface colour. z goes to the clickable modifier
     * and is also captured in the remembered ToggleAction used as the graphics-layer block.
     * actionHandler is passed to clickable.
     */
    public static final void renderSendButton(final boolean z, final Function0 actionHandler, Composer composer, int i) {
        composer.startRestartGroup(-753847757);
        int i2 = (composer.changed(z) ? 4 : 2) | i | (composer.changedInstance(actionHandler) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The same interaction source goes to pressScale and to clickable, so both see one
            // press state.
            MutableInteractionSource coroutineScope2 = (MutableInteractionSource) (objRememberedValue == emptyMarker ? PlayerParts.rememberNewSource(composer) : objRememberedValue);
            ProvidableCompositionLocal dimens = ThemeLocals.dimens;
            float f = ((AppDimens) composer.consume(dimens)).switchWidth;
            Modifier modifierInteractive = LayoutModifiers.pressScale(SizeModifiers.size(Modifier.Companion, f), coroutineScope2, composer, 48);
            // ToggleAction is recreated only when z's slot reports a change, keeping the layer
            // block in step with z. The semantics block below is created once and never replaced.
            boolean z2 = (i2 & 14) == 4;
            Object objRememberedValue2 = composer.rememberedValue();
            if (z2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ToggleAction((byte) 0, z);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifierWithLayoutCallback = GraphicsLayerModifierKt.graphicsLayer(modifierInteractive, (Function1) objRememberedValue2);
            Modifier modifierClipped = ClipKt.clip(modifierWithLayoutCallback, ScreenChrome.roundedShape(((AppDimens) composer.consume(dimens)).cornerRadius));
            Modifier modifierClickable = UiHelpers.clickable(UiHelpers.background(modifierClipped, colorScheme.accent, RectangleShapeKt.getRectangleShape()), coroutineScope2, z, null, 0, actionHandler, 8);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ClickLambda((byte) 24);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Modifier modifierChainTestTag = TestTagKt.testTag(SemanticsModifierKt.semantics(modifierClickable, false, (Function1) objRememberedValue3), "ask.send");
            // Box node with centred content, emitted the same way as a column: created while
            // inserting, reused otherwise, then configured.
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierWithCachedModifier = ComposedModifierKt.materializeModifier(composer, modifierChainTestTag);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
            Integer integer = iHashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierWithCachedModifier);
            LayoutModifiers.icon((ImageVector) ColorTokens.sendIcon.getValue(), null, null, colorScheme.surface, 20.0f, composer, 24624, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            // SendButtonBlock keeps z, actionHandler and the caller's flags for a restart.
            end.updateScope(new SendButtonBlock(z, actionHandler, i, (byte) 0));
        }
    }

    /**
     * Bits of i2 mark arguments the caller omitted: 8 list, 16 str, 32 z, 64 transform2, 128
     * transform22, 256 transform23. Omitted ones resolve to an empty list, an empty string, false,
     * and three remembered ClickLambda instances.
     */
    public static final void renderChatPanel(AccountManager accountManager, AskInput chatEntry, Function0 actionHandler, List list, String str, boolean z, Function1 transform2, Function1 transform22, Function1 transform23, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1552247321);
        int i3;
        // A slot still at 0 in i means the caller's change state is unknown, so the composer is
        // asked. Bits 8, 64 and 4096 switch that check to instance comparison for the first,
        // second and fourth arguments.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(accountManager) : composer.changedInstance(accountManager)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? composer.changed(chatEntry) : composer.changedInstance(chatEntry)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(actionHandler) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            // An omitted argument has its slot filled with both bits (3072 here), so no change
            // check is made for it.
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ((i & 4096) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        String text;
        if (i5 != 0) {
            i3 |= 24576;
            text = str;
        } else if ((i & 24576) == 0) {
            text = str;
            i3 |= composer.changed(str) ? 16384 : 8192;
        } else {
            text = str;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composer.changed(z) ? 131072 : 65536;
        }
        int i7 = i2 & 64;
        Function1 transform24;
        if (i7 != 0) {
            i3 |= 1572864;
            transform24 = transform2;
        } else {
            transform24 = transform2;
            if ((i & 1572864) == 0) {
                i3 |= composer.changedInstance(transform2) ? 1048576 : 524288;
            }
        }
        int i8 = i2 & 128;
        Function1 transform25;
        if (i8 != 0) {
            i3 |= 12582912;
            transform25 = transform22;
        } else {
            transform25 = transform22;
            if ((i & 12582912) == 0) {
                i3 |= composer.changedInstance(transform22) ? 8388608 : 4194304;
            }
        }
        int i9 = i2 & 256;
        if (i9 != 0) {
            i3 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i3 |= composer.changedInstance(transform23) ? 67108864 : 33554432;
        }
        Function1 transform26;
        Function1 transform27;
        // 38347922 is the sum of the unchanged codes of all nine slots.
        if (composer.shouldExecute((i3 & 38347923) != 38347922, i3 & 1)) {
            List questions = i4 != 0 ? CollectionsKt.emptyList() : list;
            if (i5 != 0) {
                text = "";
            }
            if (i6 != 0) {
                z = false;
            }
            Object emptyMarker = Composer.Companion.getEmpty();
            if (i7 != 0) {
                Object obj = composer.rememberedValue();
                if (obj == emptyMarker) {
                    obj = new ClickLambda((byte) 21);
                    composer.updateRememberedValue(obj);
                }
                transform24 = (Function1) obj;
            }
            if (i8 != 0) {
                Object obj = composer.rememberedValue();
                if (obj == emptyMarker) {
                    obj = new ClickLambda((byte) 22);
                    composer.updateRememberedValue(obj);
                }
                transform25 = (Function1) obj;
            }
            if (i9 != 0) {
                Object obj = composer.rememberedValue();
                if (obj == emptyMarker) {
                    obj = new ClickLambda((byte) 23);
                    composer.updateRememberedValue(obj);
                }
                transform27 = (Function1) obj;
            } else {
                transform27 = transform23;
            }
            // The core from the account manager feeds the ask effect, the report control and the
            // panel content.
            CoreInterface coreInterface = accountManager.core;
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == emptyMarker) {
                // The coroutine scope is created on the first composition and reused afterwards;
                // the ask effect and the panel share it.
                objRememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScopeRememberCoroutineScope = (CoroutineScope) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            // Seeded only on the first composition: each Question becomes an Asked of its text and
            // answer, in list order. Later calls with another list do not reseed it. list is
            // reassigned to the resolved questions so the restart block gets the default when list
            // was omitted.
            if (objRememberedValue2 == emptyMarker) {
                SnapshotStateList messageList = new SnapshotStateList();
                objRememberedValue2 = messageList;
                ArrayList arrayList = new ArrayList(questions.size());
                for (Question question : (List<Question>) questions) {
                    arrayList.add(new Asked(question.getText(), question.getAnswer()));
                }
                list = questions;
                messageList.addAll(arrayList);
                composer.updateRememberedValue(objRememberedValue2);
            } else {
                list = questions;
            }
            SnapshotStateList messageList2 = (SnapshotStateList) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker) {
                // Four states are created once: a string starting empty, a boolean starting false,
                // a nullable value starting null, and a second boolean starting false. The first
                // three go to both the ask effect and the panel; the last goes only to the ask
                // effect.
                objRememberedValue3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableLiveData = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableLiveData2 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableLiveData3 = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == emptyMarker) {
                objRememberedValue6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState mutableLiveData4 = (MutableState) objRememberedValue6;
            // The list state starts at the first item with offset 0; the focus requester goes to
            // both the ask effect and the panel.
            LazyListState expandStateRemember = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == emptyMarker) {
                objRememberedValue7 = new FocusRequester();
                composer.updateRememberedValue(objRememberedValue7);
            }
            FocusRequester scrollState = (FocusRequester) objRememberedValue7;
            // The ask block is rebuilt when text, the scope, chatEntry, the core, transform23 or z
            // changes. The effect key is Unit, so the effect starts once on entering composition
            // and is not restarted by a rebuilt block.
            boolean z5 = (i3 & 57344) == 16384 | composer.changedInstance(coroutineScopeRememberCoroutineScope)
                    | ((i3 & 112) == 32 || (i3 & 64) != 0 && composer.changedInstance(chatEntry))
                    | composer.changedInstance(coreInterface) | (i3 & 234881024) == 67108864 | (i3 & 458752) == 131072;
            Object objRememberedValue8 = composer.rememberedValue();
            if (z5 || objRememberedValue8 == emptyMarker) {
                objRememberedValue8 = new AskLambda(text, z, scrollState, mutableLiveData4, coroutineScopeRememberCoroutineScope, mutableLiveData2, mutableLiveData3, mutableLiveData, chatEntry, coreInterface, messageList2, transform27, null);
                composer.updateRememberedValue(objRememberedValue8);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objRememberedValue8, composer, 6);
            Integer numValueOf = messageList2.size();
            Boolean zBooleanValue = (Boolean) mutableLiveData2.getValue();
            String str2 = (String) mutableLiveData3.getValue();
            boolean zF = composer.changed(expandStateRemember);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zF || objRememberedValue9 == emptyMarker) {
                objRememberedValue9 = new StateEffect(expandStateRemember, null, (byte) 0);
                composer.updateRememberedValue(objRememberedValue9);
            }
            // Relaunched whenever the message count, the first boolean state or the nullable state
            // changes; StateEffect itself is rebuilt only when the list state object changes.
            EffectsKt.LaunchedEffect(numValueOf, zBooleanValue, str2, (Function2) objRememberedValue9, composer, 0);
            transform26 = transform25;
            AskPanelContent askPanelContent = new AskPanelContent(expandStateRemember, transform24, transform26, chatEntry, coreInterface, actionHandler, messageList2, mutableLiveData2, mutableLiveData3, mutableLiveData, scrollState, transform27, coroutineScopeRememberCoroutineScope);
            String str3 = "问 AI";
            // (i3 >> 3) & 112 moves actionHandler's slot from 256/128 to 32/16, the
            // second-argument position of SheetContainer, which receives actionHandler.
            ComposeHelpersKt.SheetContainer(str3, actionHandler, true, null, null, false, ComposableLambdaKt.rememberComposableLambda(-739685544, true, askPanelContent, composer, 54), composer, (i3 >> 3) & 112 | 1573254, 56);
        } else {
            composer.skipToGroupEnd();
            transform27 = transform23;
            transform26 = transform25;
        }
        List list2 = list;
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block receives the resolved values (default list, text, z and callbacks)
            // together with the original i and i2.
            recomposeScopeEndRestartGroup.updateScope(new SectionLambda(accountManager, chatEntry, actionHandler, list2, text, z, transform24, transform26, transform27, i, i2));
        }
    }

    /**
     * Submits str unless it trims to empty or the first state is already true. For example, "  hi
     * " is sent as "hi" while "   " is dropped. Before launching, it sets the first state to true,
     * the second to null and the third to empty, so further calls return at once while the first
     * stays true. VocabLookupTask receives the three states, the list, transform2 and the trimmed
     * text.
     */
    public static final void sendQuestion(CoroutineScope coroutineScope, MutableState mutableLiveData, MutableState mutableLiveData2, MutableState mutableLiveData3, AskInput chatEntry, CoreInterface coreInterface, SnapshotStateList messageList, Function1 transform2, String str) {
        String strTrim = StringsKt.trim((CharSequence) str).toString();
        if (strTrim.length() == 0 || ((Boolean) mutableLiveData.getValue()).booleanValue()) {
            return;
        }
        mutableLiveData.setValue(true);
        mutableLiveData2.setValue(null);
        mutableLiveData3.setValue("");
        CoroutineRunner.launch(coroutineScope, null, null, new VocabLookupTask(chatEntry, coreInterface, strTrim, messageList, transform2, mutableLiveData3, mutableLiveData2, mutableLiveData), 3);
    }
}
