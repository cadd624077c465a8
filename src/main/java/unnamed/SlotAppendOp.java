/*
 * Stores the second argument in a newly inserted slot, located from the anchor given as the first
 * argument. It then restores the saved i and j of slots, moved up by one when the insertion was at
 * or before them.
 */
package unnamed;

public final class SlotAppendOp extends xj2 {
    public static final SlotAppendOp INSTANCE = new SlotAppendOp(0, 2, 1);

    @Override
    public final void a(cw arguments, wf applier, bi3 slots, z23 rememberManager, yj2 errorContext) {
        j31 anchor = (j31) arguments.h(0);
        Object value = arguments.h(1);
        // A t31 value is also handed to both e and d of rememberManager before it is stored.
        if (value instanceof t31) {
            t31 holder = (t31) value;
            rememberManager.e.b(holder);
            rememberManager.d.a(holder);
        }
        if (slots.n != 0) {
            e10.a("Can only append a slot if not current inserting");
        }
        int currentSlot = slots.i;
        int currentSlotEnd = slots.j;
        int anchorIndex = slots.c(anchor);
        int[] groups = slots.b;
        int slotIndex = slots.f(slots.q(anchorIndex + 1), groups);
        slots.i = slotIndex;
        slots.j = slotIndex;
        slots.w(1, anchorIndex);
        // the inserted slot shifts the saved position when it lies before it
        if (currentSlot >= slotIndex) {
            // With a saved i of 5 and a slotIndex of 5 the restored value is 6; with a saved i of
            // 2 it stays 2.
            currentSlot++;
            currentSlotEnd++;
        }
        slots.c[slotIndex] = value;
        slots.i = currentSlot;
        slots.j = currentSlotEnd;
    }

    public SlotAppendOp(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }
}
