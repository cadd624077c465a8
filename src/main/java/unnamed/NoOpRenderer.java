/*
 * Exposes one shared instance built with 0, 0 and 3. Its a method only calls writer.L and ignores
 * every other argument.
 */
package unnamed;

public final class NoOpRenderer extends xj2 {
   public static final NoOpRenderer INSTANCE;

   static {
      NoOpRenderer instance = new NoOpRenderer(0, 0, 3);
      INSTANCE = instance;
   }

   public NoOpRenderer(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void a(cw applier, wf state, bi3 writer, Meta meta, Extra extra) {
      writer.L();
   }
}
