/*
 * Composes one line of caption text as an AnnotatedString and hands it to Controls.annotatedText.
 * The constructor captures a snapshot of the layout words, an optional CaptionTrack of tokens, the
 * text direction, the current time and the colours. invoke then runs as a composable lambda that
 * receives a Modifier, the Composer and change flags. When there is no track, the text is not
 * right-to-left and every word is finished, the words are simply joined. Otherwise each position
 * gets its own colour span, worked out from the token timestamps or from how far the words have
 * progressed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import java.util.List;

public final class CaptionTextComposable implements Function3 {
    /**
     * Passed as the third argument of SizeModifiers.widthIn when building the text's modifier.
     */
    public final float alpha;
    public final CaptionTrack captionTrack;
    public final long currentTimeMs;
    public final boolean isRtl;
    public final LayoutInfo layoutInfo;
    public final TextStyle outerModifier;
    /**
     * Colour scheme whose textTertiary value is the base colour for unhighlighted tokens and
     * unfinished words.
     */
    public final ColorScheme textStyle;
    /**
     * Packed colour that a token blends toward once it has been highlighted.
     */
    public final long window;

    public CaptionTextComposable(LayoutInfo layoutInfo, CaptionTrack captionTrack, boolean z, long j, long j2, ColorScheme colorScheme, float f, TextStyle outerModifier) {
        this.layoutInfo = layoutInfo;
        this.captionTrack = captionTrack;
        this.isRtl = z;
        this.currentTimeMs = j;
        this.window = j2;
        this.textStyle = colorScheme;
        this.alpha = f;
        this.outerModifier = outerModifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifierChain = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Fails with NullPointerException if the modifier is null.
        modifierChain.getClass();
        // When the caller has not supplied a flag for the modifier, this records 4 if it differs
        // from the last composition and 2 if it does not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifierChain) ? 4 : 2;
        }
        // Lets Compose skip this group and keep its previous output when the flags show that
        // nothing changed and recomposition is not forced.
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long base = this.textStyle.textTertiary;
        LayoutInfo layoutInfo = this.layoutInfo;
        layoutInfo.getClass();
        int finishedCount = layoutInfo.finishedCount;
        List words = layoutInfo.words;
        CaptionTrack captionTrack = this.captionTrack;
        boolean isRtl = this.isRtl;
        AnnotatedString text;
        if (captionTrack == null && !isRtl && finishedCount >= words.size()) {
            // Everything is finished: plain joined words without styling
            text = new AnnotatedString(String.join(layoutInfo.separator, layoutInfo.words), CollectionsKt.emptyList());
        } else {
            List tokens = captionTrack != null ? captionTrack.tokens : null;
            if (tokens == null) {
                tokens = CollectionsKt.emptyList();
            }
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // Iterates over the longer of the token and word lists; a position with no token at
            // that index falls back to the word at the same index.
            int count = Math.max(tokens.size(), words.size());
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    builder.append(layoutInfo.separator);
                }
                CaptionToken token = (CaptionToken) CollectionsKt.getOrNull(tokens, i);
                if (token != null) {
                    // For example, 130 ms after highlightedAtMs the blend fraction is 0.5. A value
                    // of Long.MAX_VALUE means the token was never highlighted, so it keeps the
                    // base colour.
                    long highlightedAt = token.highlightedAtMs;
                    long now = this.currentTimeMs;
                    // Blend from the base colour to the highlight colour over 260 ms
                    long color = ColorMath.lerp(highlightedAt == Long.MAX_VALUE ? 0.0f : RangesKt.coerceIn((now - highlightedAt) / 260.0f, 0.0f, 1.0f), base, this.window);
                    float colorAlpha = ColorMath.alpha(color);
                    long shownAt = token.shownAtMs;
                    float opacity;
                    // A token that has never been shown stays fully transparent.
                    if (shownAt == Long.MAX_VALUE) {
                        opacity = 0.0f;
                    } else {
                        // Fade in over 90 ms after the token appears
                        float fadeIn = RangesKt.coerceIn((now - shownAt) / 90.0f, 0.0f, 1.0f);
                        // Example: 45 ms after shownAtMs, fadeIn is 0.5.
                        long changedAt = token.changedAtMs;
                        // After a text change, dip to 25% within 90 ms and recover by 180 ms
                        float dip = 1.0f;
                        if (changedAt != Long.MAX_VALUE) {
                            float sinceChange = now - changedAt;
                            if (sinceChange < 180.0f) {
                                // Worked values: 45 ms after the change gives 1 - 45*0.75/90 =
                                // 0.625, 90 ms gives 0.25, 135 ms gives 0.625 again, and from 180
                                // ms the factor stays at 1.
                                dip = sinceChange < 90.0f ? 1.0f - sinceChange * 0.75f / 90.0f : (sinceChange - 90.0f) * 0.75f / 90.0f + 0.25f;
                            }
                        }
                        opacity = fadeIn * dip;
                    }
                    // The colour's own alpha is scaled rather than replaced, so a translucent base
                    // colour stays proportionally translucent.
                    long tinted = ColorMath.withAlpha(color, colorAlpha * opacity);
                    int styleIndex = builder.pushStyle(Controls.colorSpan(tinted));
                    try {
                        // The swap to the new text at 90 ms falls at the bottom of the dip, when
                        // the token is at 25% opacity.
                        long changedAt = token.changedAtMs;
                        // Keep the previous text during the first 90 ms of a change
                        builder.append(changedAt != Long.MAX_VALUE && now - changedAt < 90L ? token.previousText : token.text);
                    } finally {
                        // Popping in finally keeps the builder's style stack balanced even if
                        // append throws.
                        builder.pop(styleIndex);
                    }
                } else if (!isRtl && captionTrack == null) {
                    // Without a track, words before finishedCount use the default text colour and
                    // the later words use the base colour.
                    if (i < finishedCount) {
                        builder.append((String) words.get(i));
                    } else {
                        int styleIndex = builder.pushStyle(Controls.colorSpan(base));
                        try {
                            builder.append((String) words.get(i));
                        } finally {
                            builder.pop(styleIndex);
                        }
                    }
                } else {
                    // Right-to-left text, or a track with no token at this position, draws the
                    // word in a transparent colour. The word keeps its place in the measured text
                    // but cannot be seen.
                    long hidden = ColorMath.TRANSPARENT;
                    int styleIndex = builder.pushStyle(Controls.colorSpan(hidden));
                    try {
                        builder.append((String) words.get(i));
                    } finally {
                        builder.pop(styleIndex);
                    }
                }
            }
            text = builder.toAnnotatedString();
        }
        // Tags the text "captions.original" for tests and passes outerModifier as the text style
        // argument.
        Controls.annotatedText(text, TestTagKt.testTag(SizeModifiers.widthIn(modifierChain, 0.0f, this.alpha, 1), "captions.original"), this.outerModifier, null, 0, false, 0, 0, null, composer, 0, 2040);
        return Unit.INSTANCE;
    }
}
