package unnamed;

/**
 * Composable body for one item row that binds four handlers to the item and passes them to
 * ItemRow.
 */
public final class ItemRowContent implements ComposeBlock {
    public final VocabExampleHolder item;
    public final EditFieldAction onClick;
    public final DispatchLambda onLongClick;
    public final MultiActionTask onMenu;
    public final ItemDragHandler onDrag;
    public final String selectedId;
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
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When shouldExecute says no work is needed, the group is skipped and the previous output
        // is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            VocabExampleHolder vocabExampleHolder = this.item;
            // True when this row's item id equals selectedId.
            boolean sameId = Comparison.sameId(this.selectedId, vocabExampleHolder.item.getId());
            // A limit of zero or less turns this flag off.
            boolean z = this.limit > 0;
            // Each handler is cached in a slot and rebuilt only on first composition (EMPTY) or
            // when its handler or the item changes, so ItemRow gets stable instances. Slots are
            // read in order, so these four reads must keep the same order.
            boolean changed = composer.changed(this.onClick) | composer.changed(vocabExampleHolder);
            Object nextSlot = composer.nextSlot();
            EmptySlot emptySlot = ComposerDefaults.EMPTY;
            if (changed || nextSlot == emptySlot) {
                nextSlot = new DispatchLambda(this.onClick, vocabExampleHolder, (byte) 28);
                composer.updateSlot(nextSlot);
            }
            Transform2 transform2 = (Transform2) nextSlot;
            boolean changed2 = composer.changed(this.onLongClick) | composer.changed(vocabExampleHolder);
            Object nextSlot2 = composer.nextSlot();
            if (changed2 || nextSlot2 == emptySlot) {
                nextSlot2 = new ValueLambdaFactory(this.onLongClick, vocabExampleHolder, (byte) 1);
                composer.updateSlot(nextSlot2);
            }
            Callback2 callback2 = (Callback2) nextSlot2;
            boolean changed3 = composer.changed(this.onMenu) | composer.changed(vocabExampleHolder);
            Object nextSlot3 = composer.nextSlot();
            if (changed3 || nextSlot3 == emptySlot) {
                nextSlot3 = new ValueLambdaFactory(this.onMenu, vocabExampleHolder, (byte) 3);
                composer.updateSlot(nextSlot3);
            }
            Callback2 callback22 = (Callback2) nextSlot3;
            boolean changed4 = composer.changed(this.onDrag) | composer.changed(vocabExampleHolder);
            Object nextSlot4 = composer.nextSlot();
            if (changed4 || nextSlot4 == emptySlot) {
                nextSlot4 = new ValueLambdaFactory(this.onDrag, vocabExampleHolder, (byte) 4);
                composer.updateSlot(nextSlot4);
            }
            ItemRowKt.ItemRow(vocabExampleHolder, this.selectable, sameId, z, transform2, callback2, callback22, (Callback2) nextSlot4, composer, 0);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
