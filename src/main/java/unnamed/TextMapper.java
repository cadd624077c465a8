package unnamed;

import app.belsalor.core.RecordSummary;

import java.util.List;

/**
 * kind 2 maps an index to a record id. Every other kind draws items into a path scope.
 */
public final class TextMapper implements Transform2 {
   public final byte kind;
   public final List items;

   public TextMapper(List items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      t14 unit = t14.a;
      List items = this.items;
      switch(kind) {
      case 0: {
         PathScope scope = (PathScope)value;
         scope.getClass();
         scope.a();
         // The low 32 bits of scope.j.d() hold float bits. Half of that value is passed, e.g. 40.0
         // gives 20.0.
         Modifiers.draw(scope, items, Float.intBitsToFloat((int)(scope.j.d() & 4294967295L)) / 2.0F);
         return unit;
      }
      case 1: {
         PathScope scope = (PathScope)value;
         scope.getClass();
         scope.a();
         Modifiers.draw(scope, items, scope.C(28.0F));
         return unit;
      }
      case 2:
         // value is an index into items. An index out of range throws rather than returning null.
         return ((RecordSummary)items.get((Integer)value)).getId();
      case 3: {
         PathScope scope = (PathScope)value;
         scope.getClass();
         scope.a();
         Modifiers.draw(scope, items, scope.C(20.0F));
         return unit;
      }
      default: {
         PathScope scope = (PathScope)value;
         scope.getClass();
         scope.a();
         Modifiers.draw(scope, items, Float.intBitsToFloat((int)(scope.j.d() & 4294967295L)) / 2.0F);
         return unit;
      }
      }
   }
}
