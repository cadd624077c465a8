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

/**
 * Compose screens for asking about a chat entry. Each function packs three change-flag bits per
 * parameter into its int argument: 2 means unchanged, 4 means changed. A restart block re-invokes
 * the function with the same arguments.
 */
public abstract class AiChatScreens {
    /**
     * Minutes take one to three digits and seconds exactly two, so "[12:05]" matches and "[1:5]"
     * stays plain text.
     */
    public static final Regex timestampRegex = new Regex("\\[(\\d{1,3}):(\\d{2})]");
    /**
     * The captured digits are compared with each source's getN_pVg5ArA value, not with a list
     * position.
     */
    public static final Regex citationRegex = new Regex("【(\\d+)】");

    /**
     * Renders the answer with inline links. For a QuestionEntry, timestamps become seek links
     * handled through transform2. For any other entry, citations become links to the matched
     * AnswerSource, handled through transform22.
     */
    public static final void renderAnswerContent(final Asked asked, final AskInput chatEntry, final Function1 transform2, final Function1 transform22, Composer composer, int i) {
        composer.startRestartGroup(-142335676);
        int i2 = i | (composer.changed(asked) ? 4 : 2) | (composer.changed(chatEntry) ? 32 : 16) | (composer.changedInstance(transform2) ? 256 : 128) | (composer.changedInstance(transform22) ? 2048 : 1024);
        // Skips only when all four parameters report unchanged and bit 0 is clear: 2+16+128+1024 =
        // 1170.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            TextStyles textStyles = (TextStyles) composer.consume(ThemeLocals.typography);
            long j3 = ReaderUtil.fontSize(textStyles.meta);
            SpanStyle spanStyle = HomeUtils.spanStyle(colorScheme.textPrimary, j3, null, null, null, null, "tnum", 0L, null, null, null, 0L, TextDecoration.Companion.getNone(), null, 61372);
            TextLinkStyles spanStyle2 = new TextLinkStyles(spanStyle, null, null, null);
            long j2 = colorScheme.accent;
            SpanStyle spanStyle3 = HomeUtils.spanStyle(j2, 0L, new FontWeight(600), null, null, null, "tnum", 0L, null, null, null, 0L, null, null, 65466);
            TextLinkStyles textStyleWrapper = new TextLinkStyles(spanStyle3, null, null, null);
            // The built text is cached, keyed on asked, chatEntry and the two link styles. A
            // change to transform2 or transform22 alone keeps the handlers captured in the cached
            // text.
            boolean zF = (i2 & 14) == 4 | (i2 & 112) == 32 | composer.changed(spanStyle2) | composer.changed(textStyleWrapper);
            Object objRememberedValue = composer.rememberedValue();
            if (zF || objRememberedValue == Composer.Companion.getEmpty()) {
                // Timestamp markers become seek links, citation markers become links to the cited record.
                AnnotatedString.Builder textBuilder = new AnnotatedString.Builder();
                // The entry type picks one marker kind per answer, and the other kind is left as
                // literal text.
                boolean zV = chatEntry instanceof RecordInput;
                Regex validator = zV ? timestampRegex : citationRegex;
                String str = asked.answer;
                String str2 = str;
                if (str.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
                }
                Iterator it = validator.findAll(str2, 0).iterator();
                // i3 is the index just past the previous marker, and the text between markers is
                // copied unchanged.
                int i3 = 0;
                while (it.hasNext()) {
                    MatchResult next = (MatchResult) it.next();
                    textBuilder.append(str.substring(i3, next.getRange().getFirst()));
                    // The range end is treated as inclusive, so the next plain segment starts one
                    // past it.
                    i3 = next.getRange().getLast() + 1;
                    if (zV) {
                        String value = next.getGroupValues().get(1);
                        String value2 = next.getGroupValues().get(2);
                        long j4 = 60;
                        // For example, "[2:05]" gives 2*60+5 = 125 seconds, or 125000 ms, and the
                        // link displays "2:05" without brackets.
                        long jParse = (Long.parseLong(value) * j4) + Long.parseLong(value2);
                        long j5 = 1000;
                        String str3 = "seek:".concat(Long.toUnsignedString(jParse * j5));
                        // The annotation tag only identifies the link. The seek itself goes
                        // through SeekHandler with the same millisecond value.
                        int iPushAnnotation = textBuilder.pushLink(new LinkAnnotation.Clickable(str3, spanStyle2, new SeekHandler(transform2, jParse * j5)));
                        try {
                            textBuilder.append(value + ':' + value2);
                        } finally {
                            textBuilder.pop(iPushAnnotation);
                        }
                    } else {
                        // The first source whose number, written as unsigned decimal text, equals
                        // the captured digits is used. Later sources with the same number are
                        // never linked.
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
                            String str4 = "open:".concat(answerSource.getRecordId());
                            int iPushAnnotation2 = textBuilder.pushLink(new LinkAnnotation.Clickable(str4, textStyleWrapper, new OpenRecordHandler(transform22, answerSource)));
                            try {
                                // Label fallback order: trimmed course, then title, then relative
                                // start date, then a fixed word.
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
                            // When no source has that number, the marker is kept exactly as
                            // written and left unlinked.
                            String strGroup = next.getValue();
                            textBuilder.append(strGroup);
                        }
                    }
                }
                // Copies the tail after the last marker; with no markers this is the whole answer.
                String strSubstring = str.substring(i3);
                textBuilder.append(strSubstring);
                objRememberedValue = textBuilder.toAnnotatedString();
                composer.updateRememberedValue(objRememberedValue);
            }
            AnnotatedString timeline = (AnnotatedString) objRememberedValue;
            Modifier modifierTestTag = TestTagKt.testTag(Paddings.paddingWithDefaults(Modifier.Companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), "ask.answer");
            TextStyles textStyles2 = (TextStyles) composer.consume(ThemeLocals.typography);
            long scaledSize = 8589934592L | Float.floatToRawIntBits(1.75f);
            ReaderUtil.annotatedTextBlock(timeline, modifierTestTag, StyleCopy.copy(textStyles2.body, colorScheme.textSecondary, 0L, null, null, null, null, 0L, null, 0, 0, scaledSize, null, null, 0, 16646142), null, 0, false, 0, 0, null, composer, 48, 2040);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition, so no restart block is
        // registered.
        if (end != null) {
            end.updateScope(new StatItemBlock(asked, chatEntry, transform2, transform22, i, (byte) 2));
        }
    }

    /**
     * Renders one question and answer: the question text, the linked answer, the source list when
     * sources exist, then the report control. f is the top padding.
     */
    public static final void renderQuestionItem(final Asked asked, final AskInput chatEntry, final CoreInterface coreInterface, final float f, final Function1 transform2, final Function1 transform22, Composer composer, int i) {
        composer.startRestartGroup(1682926960);
        int i2 = i | (composer.changed(asked) ? 4 : 2) | (composer.changed(chatEntry) ? 32 : 16) | (composer.changed(coreInterface) ? 256 : 128) | (composer.changed(f) ? 2048 : 1024)
                | (composer.changedInstance(transform2) ? 16384 : 8192) | (composer.changedInstance(transform22) ? 131072 : 65536);
        // Skips when all six parameters report unchanged: 2+16+128+1024+8192+65536 = 74898.
        if (composer.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            Modifier modifierTestTag = TestTagKt.testTag(Paddings.paddingWithDefaults(SizeModifiers.FillMaxWidth, 0.0f, f, 0.0f, 0.0f, 13), "ask.item");
            MeasurePolicy painter = KotlinComposeCalls.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierWithCachedModifier = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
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
            // Shifting i2 right by 6 moves transform2 and transform22 from slots 4 and 5 to slots
            // 2 and 3, matching renderAnswerContent's order. i2 & 126 keeps the flags of asked and
            // chatEntry.
            int i3 = i2 >> 6;
            renderAnswerContent(asked, chatEntry, transform2, transform22, composer, (i2 & 126) | (i3 & 896) | (i3 & 7168));
            boolean empty = asked.sources.isEmpty();
            Modifier stringResources = Modifier.Companion;
            if (!empty) {
                // Distinct group keys for the two branches keep the slot table aligned when
                // sources appear or vanish.
                composer.startReplaceableGroup(123236961);
                Modifier modifierChainPadding = Paddings.paddingWithDefaults(stringResources, 0.0f, 14.0f, 0.0f, 0.0f, 13);
                Arrangement.HorizontalOrVertical horizontalArrangement = UiHelpers.spacedBy(8.0f);
                FlowLayoutKt.FlowRow(modifierChainPadding, horizontalArrangement, UiHelpers.spacedBy(8.0f), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(809441638, true, new SourceListContent(asked, transform22, (byte) 2), composer, 54), composer, 1572864, 56);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(123662684);
                composer.endReplaceableGroup();
            }
            // Only a QuestionEntry contributes its text to the report; other entries pass null.
            RecordInput questionEntry = chatEntry instanceof RecordInput ? (RecordInput) chatEntry : null;
            String entryText = questionEntry != null ? questionEntry.getRecordId() : null;
            // i3 & 14 is coreInterface's flags shifted down to slot 0, the first parameter of
            // showReport.
            UiHelpers.showReport(coreInterface, new AiContent(AiKind.ANSWER, asked.answer, asked.question, entryText, null, null, null), stringResources, composer, i3 & 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new AnimatedBarContent(asked, chatEntry, coreInterface, f, transform2, transform22, i));
        }
    }

    public static final void renderSendButton(final boolean z, final Function0 actionHandler, Composer composer, int i) {
        composer.startRestartGroup(-753847757);
        int i2 = (composer.changed(z) ? 4 : 2) | i | (composer.changedInstance(actionHandler) ? 32 : 16);
        // Skips when z and actionHandler both report unchanged: 2+16 = 18.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            MutableInteractionSource coroutineScope2 = (MutableInteractionSource) (objRememberedValue == emptyMarker ? PlayerParts.rememberNewSource(composer) : objRememberedValue);
            ProvidableCompositionLocal dimens = ThemeLocals.dimens;
            float f = ((AppDimens) composer.consume(dimens)).switchWidth;
            Modifier modifierInteractive = LayoutModifiers.pressScale(SizeModifiers.size(Modifier.Companion, f), coroutineScope2, composer, 48);
            // The remembered ToggleAction is rebuilt only when z has changed.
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
            end.updateScope(new SendButtonBlock(z, actionHandler, i, (byte) 0));
        }
    }
}
