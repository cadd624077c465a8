/*
 * Renders one of five composable pieces, chosen by kind, all driven by the stored action. The
 * three untyped arguments of render change type with kind. Kind 0 delegates to UpdateSheetContent
 * and kind 1 returns a selectable l92 built by ReaderUtil.withSelectable. Kind 4 shows a segmented
 * text with a fixed label and the tag player.back-to-playing. Kinds 2, 3 and every other value
 * call fy1.b. Every branch except 0 and 1 returns the value of t14.a.
 */
package unnamed;

public final class ActionRenderer implements ComposeBlock {
   public final byte kind;
   public final ActionHandler action;

   public ActionRenderer(ActionHandler action, byte kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object render(Object first, Object second, Object third) {
      byte kind = this.kind;
      ActionHandler action = this.action;
      t14 unit = t14.a;
      switch(kind) {
      // The update sheet's content (kind 0) moved to UpdateSheetContent.
      case 0:
         return new UpdateSheetContent(action).invoke(first, second, third);
      case 1: {
         l92 modifier = (l92)first;
         o31 composer = (o31)second;
         ((Integer)third).getClass();
         composer.X(-756081143);
         // A non-null indication leaves interactions null. Otherwise the value from composer.L()
         // is used, and zj2.c creates a new one only when that value is the ComposerCompanion.a
         // marker.
         od1 indication = (od1)composer.j(ld1.a);
         cc2 interactions;
         if (indication != null) {
            composer.X(-1604682242);
            composer.p(false);
            interactions = null;
         } else {
            composer.X(-1604549624);
            Object remembered = composer.L();
            if (remembered == ComposerCompanion.a) {
               remembered = zj2.c(composer);
            }

            interactions = (cc2)remembered;
            composer.p(false);
         }

         l92 selectable = ReaderUtil.withSelectable(StringResources.a, interactions, indication, true, null, null, this.action);
         composer.p(false);
         return selectable;
      }
      case 2: {
         g63 scope = (g63)first;
         o31 composer = (o31)second;
         int flags = (Integer)third;
         scope.getClass();
         // The test is (flags & 17) != 16, so flags 16 gives false and flags 17 gives true. On
         // false the branch calls composer.R instead of fy1.b.
         if (composer.O(flags & 1, (flags & 17) != 16)) {
            fy1.b(action, composer, 0);
         } else {
            composer.R();
         }

         return unit;
      }
      case 3: {
         g63 scope = (g63)first;
         o31 composer = (o31)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.O(flags & 1, (flags & 17) != 16)) {
            fy1.b(action, composer, 0);
         } else {
            composer.R();
         }

         return unit;
      }
      case 4: {
         uc scope = (uc)first;
         o31 composer = (o31)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.O(flags & 1, (flags & 17) != 16)) {
            UtilityHelpers.renderSegmentedText("回到正在播", this.action, null, "player.back-to-playing", composer, 3078);
         } else {
            composer.R();
         }

         return unit;
      }
      default: {
         g63 scope = (g63)first;
         o31 composer = (o31)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.O(flags & 1, (flags & 17) != 16)) {
            fy1.b(action, composer, 0);
         } else {
            composer.R();
         }

         return unit;
      }
      }
   }
}
