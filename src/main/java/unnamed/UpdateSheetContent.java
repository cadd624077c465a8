/*
 * Draws the update sheet's body inside a caller's column: a body-style line and a primary 去更新
 * button that runs the stored action. SiteUpdateBanner calls invoke with its ColumnScope, the
 * current composer and flags 0.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** ActionRenderer's kind 0, moved here: the update sheet's content, its line and 去更新, which runs action. */
public final class UpdateSheetContent implements Function3 {
   public final Function0 action;

   public UpdateSheetContent(Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      {
         ColumnScope sheet = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         sheet.getClass();
         // With the banner's flags 0, (0 & 17) != 16 is true, so the body is drawn; only flags
         // whose value masked with 17 is 16 can let the composer skip instead.
         if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            UiHelpers.basicText("到 notes.example 下载新版本，直接安装，录音和笔记仍然保留。", TestTagKt.testTag(Modifier.Companion, "siteUpdate.sheet"), StyleCopy.copy(((TextStyles)composer.consume(ThemeLocals.typography)).body, 0L, 0L, null, null, null, null, 0L, null, 0, 0, TextUnits.em(1.6D), null, null, 0, 16646143), null, 0, false, 0, 0, null, composer, 54, 1016);
            Modifier updateModifier = TestTagKt.testTag(Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), "siteUpdate.update");
            UtilityHelpers.button("去更新", this.action, updateModifier, ButtonVariant.Primary, null, false, 0.0F, 0.0F, null, 0.0F, null, false, null, 0.0F, composer, 3078, 0, 16368);
         } else {
            // Skipping to the group's end keeps the composition's groups balanced when nothing is
            // drawn.
            composer.skipToGroupEnd();
         }

         return unit;
      }
   }
}
