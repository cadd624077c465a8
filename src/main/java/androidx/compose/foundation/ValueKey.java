/*
 * A modifier element that holds a MutableInteractionSource and builds a HoverableNode from it.
 * create makes a fresh node around the source, and update passes the current source to an existing
 * node. Two elements are equal exactly when their sources are equal.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class ValueKey extends ModifierNodeElement<HoverableNode> {
   public final MutableInteractionSource value;

   public ValueKey(MutableInteractionSource value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ValueKey)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(((ValueKey) o).value, this.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash depends only on the source, which keeps it consistent with equals.
      return this.value.hashCode() * 31;
   }

   @Override
   public final HoverableNode create() {
      HoverableNode node = new HoverableNode(this.value);
      return node;
   }

   @Override
   public final void update(HoverableNode valueNode) {
      // updateInteractionSource ends any hover (tryEmitExit) before it stores the new source, so the
      // node still holds the old source during that call.
      valueNode.updateInteractionSource(this.value);
   }
}
