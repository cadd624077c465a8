/*
 * Serves as several one-argument callbacks over one shared list, chosen by kind. The drawing kinds
 * draw the content, then call InsetShadows.draw with the list and a size. That size is half a
 * value taken from InsetShadows.size for kind 0 and any kind outside 0 to 3, and 28 or 20 through
 * UiHelpers.toPx for kinds 1 and 3. Kind 2 treats the argument as an index and returns that
 * RecordSummary's id.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.belsalor.core.RecordSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TextMapper implements Function1 {
   public final byte kind;
   public final List items;

   public TextMapper(List items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      List items = this.items;
      switch(kind) {
      case 0: {
         ContentDrawScope scope = (ContentDrawScope)value;
         scope.getClass();
         // Drawing the content first puts the shadows on top of it.
         scope.drawContent();
         // The low 32 bits of InsetShadows.size(scope) hold float bits. Half of that value is passed, e.g. 40.0
         // gives 20.0.
         InsetShadows.draw(scope, items, Float.intBitsToFloat((int)(InsetShadows.size(scope) & 4294967295L)) / 2.0F);
         return unit;
      }
      case 1: {
         ContentDrawScope scope = (ContentDrawScope)value;
         scope.getClass();
         scope.drawContent();
         InsetShadows.draw(scope, items, UiHelpers.toPx(scope, 28.0F));
         return unit;
      }
      case 2:
         // An index outside the list throws IndexOutOfBoundsException, and a null argument fails
         // when unboxed.
         return ((RecordSummary)items.get((Integer)value)).getId();
      case 3: {
         ContentDrawScope scope = (ContentDrawScope)value;
         scope.getClass();
         scope.drawContent();
         InsetShadows.draw(scope, items, UiHelpers.toPx(scope, 20.0F));
         return unit;
      }
      default: {
         ContentDrawScope scope = (ContentDrawScope)value;
         scope.getClass();
         scope.drawContent();
         InsetShadows.draw(scope, items, Float.intBitsToFloat((int)(InsetShadows.size(scope) & 4294967295L)) / 2.0F);
         return unit;
      }
      }
   }
}
