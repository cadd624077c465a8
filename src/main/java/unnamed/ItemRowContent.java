/*
 * Compose content lambda that renders one row of a lazy list for a single item. On each call it
 * decides whether the group can be skipped. Otherwise it works out a selected flag and a limit
 * flag, then wraps the four handlers into item-bound callbacks. Each callback is cached in the
 * composer's remembered slots and rebuilt only when its handler or the item changes. Finally it
 * hands everything to ItemRow.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRowContent implements Function3 {
    public final VocabExampleHolder item;
    public final EditFieldAction onClick;
    public final DispatchLambda onLongClick;
    public final MultiActionTask onMenu;
    public final ItemDragHandler onDrag;
    /**
     * Compared with the item's id to decide whether this row is shown as the selected one.
     */
    public final String selectedId;
    /**
     * Only its sign is used: any value above zero turns on the flag passed to ItemRow.
     */
    public final int limit;
    public final boolean selectable;

    public ItemRowContent(VocabExampleHolder vocabExampleHolder, boolean z, String str, int i, EditFieldAction editFieldAction, DispatchLambda dispatchLambda, MultiActionTask multiActionTask, ItemDragHandler itemDragHandler) {
        this.item = vocabExampleHolder;
        this.selectable = z;
        this.selectedId = str;
        this.limit = i;
        this.onClick = editFieldAction;
        this.onLongClick = dispatchLambda;
        this.onMenu = multiActionTask;
        this.onDrag = itemDragHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope composeScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Bit 0 and bit 4 of the changed mask must both be set to skip, and the composer must also
        // allow skipping. For example, a mask of 16 may skip, while 17 always executes.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            VocabExampleHolder vocabExampleHolder = this.item;
            // The comparison is null-safe, so a null selectedId matches only an item whose id is
            // also null.
            boolean sameId = Intrinsics.areEqual(this.selectedId, vocabExampleHolder.item.getId());
            boolean z = this.limit > 0;
            boolean changed = composer.changed(this.onClick) | composer.changed(vocabExampleHolder);
            // Remembered slots are read by position, so the four rememberedValue reads must keep
            // this order on every recomposition.
            Object nextSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The empty sentinel means this slot has never been filled, so a first composition
            // always builds the callback.
            if (changed || nextSlot == emptySlot) {
                nextSlot = new DispatchLambda(this.onClick, vocabExampleHolder, (byte) 28);
                composer.updateRememberedValue(nextSlot);
            }
            Function1 transform2 = (Function1) nextSlot;
            boolean changed2 = composer.changed(this.onLongClick) | composer.changed(vocabExampleHolder);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == emptySlot) {
                nextSlot2 = new ValueLambdaFactory(this.onLongClick, vocabExampleHolder, (byte) 1);
                composer.updateRememberedValue(nextSlot2);
            }
            Function0 callback2 = (Function0) nextSlot2;
            boolean changed3 = composer.changed(this.onMenu) | composer.changed(vocabExampleHolder);
            Object nextSlot3 = composer.rememberedValue();
            if (changed3 || nextSlot3 == emptySlot) {
                nextSlot3 = new ValueLambdaFactory(this.onMenu, vocabExampleHolder, (byte) 3);
                composer.updateRememberedValue(nextSlot3);
            }
            Function0 callback22 = (Function0) nextSlot3;
            boolean changed4 = composer.changed(this.onDrag) | composer.changed(vocabExampleHolder);
            Object nextSlot4 = composer.rememberedValue();
            if (changed4 || nextSlot4 == emptySlot) {
                nextSlot4 = new ValueLambdaFactory(this.onDrag, vocabExampleHolder, (byte) 4);
                composer.updateRememberedValue(nextSlot4);
            }
            // The final 0 passes no changed-parameter bits, so ItemRow has to compare its inputs
            // itself.
            ItemRowKt.ItemRow(vocabExampleHolder, this.selectable, sameId, z, transform2, callback2, callback22, (Function0) nextSlot4, composer, 0);
        } else {
            // Skipping keeps the previously emitted row without re-running any of the remember
            // blocks.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
