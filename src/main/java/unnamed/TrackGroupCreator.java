/*
 * Turns one group into a built collection with one pe0 per track, for track indices 0 up to
 * group.a. All of them share a single le0 made from sourceInfo and factory, the enabled flag, and
 * offsets[index].
 */
package unnamed;

public final class TrackGroupCreator implements ve0 {
   public final ye0 sourceInfo;
   public final te0 factory;
   public final boolean enabled;
   public final int[] offsets;

   public TrackGroupCreator(ye0 sourceInfo, te0 factory, boolean enabled, int[] offsets) {
      this.sourceInfo = sourceInfo;
      this.factory = factory;
      this.enabled = enabled;
      this.offsets = offsets;
   }

   @Override
   public final n23 g(int index, rx3 group, int[] supportFlags) {
      ye0 info = this.sourceInfo;
      te0 factory = this.factory;
      le0 check = new le0(info, factory);
      int offset = this.offsets[index];
      jc1 builder = nc1.j();

      // supportFlags needs at least group.a entries, or the read fails with
      // ArrayIndexOutOfBoundsException.
      for(int trackIndex = 0; trackIndex < group.a; ++trackIndex) {
         builder.c(new pe0(index, group, trackIndex, factory, supportFlags[trackIndex], this.enabled, check, offset));
      }

      return builder.f();
   }
}
