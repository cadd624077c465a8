/*
 * Value object that gathers every input of a text layout: text, style, placeholders, line and
 * overflow limits, density, direction, font resolver and packed constraints. Two inputs are equal
 * only when all ten fields match, and hashCode mixes exactly those fields, so equal inputs hash
 * alike and the type works as a hash key. toString prints overflow and constraints through
 * helpers, because both are packed numbers rather than readable objects.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TextLayoutInput {

    public final AnnotatedString text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * Packed overflow code; toString renders it with ValueClassText.textOverflowText.
     */
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    /**
     * Packed constraints long; equality and hashing use its raw bits.
     */
    public final long constraints;

    public TextLayoutInput(AnnotatedString text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow, Density density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TextLayoutInput) {
            TextLayoutInput that = (TextLayoutInput) other;
            // layoutDirection is compared by identity. constraints is a packed long and is
            // compared as that long, as Constraints.equals does.
            if (Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.style, that.style) && Intrinsics.areEqual(this.placeholders, that.placeholders) && this.maxLines == that.maxLines && this.softWrap == that.softWrap && this.overflow == that.overflow && Intrinsics.areEqual(this.density, that.density) && this.layoutDirection == that.layoutDirection && Intrinsics.areEqual(this.fontFamilyResolver, that.fontFamilyResolver) && this.constraints == that.constraints) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, in the
        // same field order as equals; the object fields are dereferenced directly, so none may be
        // null when hashing.
        int result = text.hashCode() * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int withSoftWrap = (((((style.hashCode() + result) * 31 + placeholders.hashCode()) * 31 + maxLines) * 31) + Boolean.hashCode(softWrap)) * 31;
        int withOverflow = (Integer.hashCode(overflow) + withSoftWrap) * 31;
        int withDensity = (density.hashCode() + withOverflow) * 31;
        int withDirection = (layoutDirection.hashCode() + withDensity) * 31;
        int withResolver = (fontFamilyResolver.hashCode() + withDirection) * 31;
        // The last term is added without a final multiply; Long.hashCode folds the high and low 32
        // bits of constraints together with xor.
        return Long.hashCode(constraints) + withResolver;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextLayoutInput(text=");
        sb.append(text);
        sb.append(", style=");
        sb.append(style);
        sb.append(", placeholders=");
        sb.append(placeholders);
        sb.append(", maxLines=");
        sb.append(maxLines);
        sb.append(", softWrap=");
        sb.append(softWrap);
        sb.append(", overflow=");
        sb.append(ValueClassText.textOverflowText(overflow));
        sb.append(", density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(fontFamilyResolver);
        sb.append(", constraints=");
        sb.append(ValueClassText.constraintsText(constraints));
        sb.append(')');
        return sb.toString();
    }

}
