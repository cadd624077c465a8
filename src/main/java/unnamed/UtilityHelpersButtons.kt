@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight

/**
 * The built part of UtilityHelpers.kt (the rest of that file is left out): the text button the
 * dialogs, the unsent sheet and the record page's edit bar call as UtilityHelpers.renderTextButton.
 */
abstract class UtilityHelpers {

    companion object {

        @JvmStatic
        @JvmName("renderTextButton")
        fun textButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            bold: Boolean,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1983017332)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val boldDefault = defaults and 8
            if (boldDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(bold)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
            }
            var isBold = bold
            var isEnabled = enabled
            // Defaults: bold off, enabled on.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                if (boldDefault != 0) {
                    isBold = false
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val colors = composer.consume(ThemeLocals.colors) as ColorScheme
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === Composer.Empty) ComposeSupport.newInteractionSource(composer) else remembered) as MutableInteractionSource
                // The pressed background shows only when enabled. A disabled button also fades to
                // 0.45.
                val background = KotlinComposeCalls.animateColor(
                    if ((KotlinComposeCalls.pressedState(interactionSource, composer, 6).value as Boolean) && isEnabled) colors.pressed else Color.Transparent.value.toLong(),
                    "text-button", composer, 48, 4,
                )
                val buttonModifier = Paddings.paddingSymmetricWithDefaults(
                    SizeModifiers.heightIn(
                        UiHelpers.clickable(
                            UiHelpers.background(
                                UiHelpers.clip(
                                    KotlinComposeCalls.pressEffect(modifier, interactionSource, composer, ((dirty shr 6) and 0xe) or 0x30).alpha(if (isEnabled) 1.0f else 0.45f),
                                    RoundedCornerShape(50),
                                ),
                                (background.value as Color).value.toLong(),
                                RectangleShape,
                            ),
                            interactionSource, isEnabled, null, 0, onClick, 8,
                        ),
                        44.0f, Float.NaN,
                    ),
                    10.0f, 0.0f, 2,
                )
                val boxPolicy = KotlinComposeCalls.boxPolicy(Alignment.TopStart, false)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = KotlinComposeCalls.materializeModifier(composer, buttonModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(KotlinComposeCalls.ctor)
                } else {
                    composer.useNode()
                }
                KotlinComposeCalls.set(KotlinComposeCalls.measurePolicy, composer, boxPolicy)
                KotlinComposeCalls.set(KotlinComposeCalls.compositionLocals, composer, localMap)
                KotlinComposeCalls.set(KotlinComposeCalls.hash, composer, hashCode)
                NodeUpdater.init(composer)
                KotlinComposeCalls.set(KotlinComposeCalls.modifier, composer, materialized)
                KotlinComposeCalls.speakableText(
                    text, null,
                    StyleCopy.copy(
                        (composer.consume(ThemeLocals.typography) as TextStyles).body, colors.textPrimary, 0L, FontWeight(if (isBold) 600 else 400), null, null, null, 0L, null, 0, 0, 0L,
                        null, null, 0, 16777210,
                    ),
                    null, 0, false, 1, 0, null, composer, (dirty and 0xe) or 0x180000, 954,
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> textButton(text, onClick, modifier, isBold, isEnabled, c, changed or 1, defaults) }
            }
        }
    }
}
