package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy in the form the Java screens call it. Colours and text units come packed in longs,
 * text align, direction and line break as their packed ints, and [mask] marks the arguments that
 * keep the style's own value, bit by bit in TextStyle.copy's parameter order (0 color, 1 fontSize,
 * 2 fontWeight, 3 fontStyle, 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing,
 * 8 baselineShift, 15 textAlign, 16 textDirection, 17 lineHeight, 18 textIndent,
 * 19 platformStyle, 21 lineBreak).
 */
object StyleCopy {
    /** LineBreak.Paragraph (high quality, strict, default word break) packed. */
    @JvmField
    val paragraphLineBreak: Int = packThreeBytes(2, 4, 1)

    /** A packed LineBreak: [strategy] in the low byte, then [strictness], then [wordBreak]. */
    @JvmStatic
    fun packThreeBytes(strategy: Int, strictness: Int, wordBreak: Int): Int = strategy or (strictness shl 8) or (wordBreak shl 16)

    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textAlign: Int, textDirection: Int,
        lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?, lineBreak: Int, mask: Int,
    ): TextStyle {
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        return style.copy(
            color = if (keep(0)) style.color else Color(color.toULong()),
            fontSize = if (keep(1)) style.fontSize else textUnit(fontSize),
            fontWeight = if (keep(2)) style.fontWeight else fontWeight,
            fontStyle = if (keep(3)) style.fontStyle else fontStyle as FontStyle?,
            fontFamily = if (keep(5)) style.fontFamily else fontFamily,
            fontFeatureSettings = if (keep(6)) style.fontFeatureSettings else fontFeatureSettings,
            letterSpacing = if (keep(7)) style.letterSpacing else textUnit(letterSpacing),
            baselineShift = if (keep(8)) style.baselineShift else baselineShift as BaselineShift?,
            textAlign = if (keep(15)) style.textAlign else textAlign(textAlign),
            textDirection = if (keep(16)) style.textDirection else textDirection(textDirection),
            lineHeight = if (keep(17)) style.lineHeight else textUnit(lineHeight),
            textIndent = if (keep(18)) style.textIndent else textIndent,
            platformStyle = if (keep(19)) style.platformStyle else platformStyle,
            lineBreak = if (keep(21)) style.lineBreak else lineBreak(lineBreak),
        )
    }

    /** A TextUnit from its packed form (see TextUnits). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun textAlign(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    private fun textDirection(value: Int): TextDirection = when (value) {
        1 -> TextDirection.Ltr
        2 -> TextDirection.Rtl
        3 -> TextDirection.Content
        4 -> TextDirection.ContentOrLtr
        5 -> TextDirection.ContentOrRtl
        else -> TextDirection.Unspecified
    }

    /** A LineBreak from its packed form: strategy in the low byte, then strictness, then word break. */
    private fun lineBreak(packed: Int): LineBreak {
        if (packed == 0) return LineBreak.Unspecified
        val strategy = when (packed and 0xFF) {
            1 -> LineBreak.Strategy.Simple
            2 -> LineBreak.Strategy.HighQuality
            3 -> LineBreak.Strategy.Balanced
            else -> LineBreak.Strategy.Unspecified
        }
        val strictness = when ((packed shr 8) and 0xFF) {
            1 -> LineBreak.Strictness.Default
            2 -> LineBreak.Strictness.Loose
            3 -> LineBreak.Strictness.Normal
            4 -> LineBreak.Strictness.Strict
            else -> LineBreak.Strictness.Unspecified
        }
        val wordBreak = when ((packed shr 16) and 0xFF) {
            1 -> LineBreak.WordBreak.Default
            2 -> LineBreak.WordBreak.Phrase
            else -> LineBreak.WordBreak.Unspecified
        }
        return LineBreak(strategy, strictness, wordBreak)
    }
}
