package unnamed;

final class ValueKey extends NodeElement {
   public final CoroutineScope2 value;

   public ValueKey(CoroutineScope2 value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ValueKey)) {
         return false;
      } else {
         // Equality depends only on value.
         if (!Equality.areEqual(((ValueKey) o).value, this.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // value must be non-null here, or hashCode throws.
      return this.value.hashCode() * 31;
   }

   @Override
   public final ElementNode create() {
      ValueNode node = new ValueNode();
      node.value = this.value;
      return node;
   }

   @Override
   public final void update(ElementNode node) {
      ValueNode valueNode = (ValueNode) node;
      CoroutineScope2 current = valueNode.value;
      CoroutineScope2 value = this.value;
      // onValueChanged runs before the new value is stored, so the node still holds the old value
      // during that call.
      if (!Equality.areEqual(current, value)) {
         valueNode.onValueChanged();
         valueNode.value = value;
      }
   }
}
