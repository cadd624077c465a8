package unnamed;

import app.belsalor.core.RecordSummary;

/**
 * One callback class serving several call sites, picked by kind. Kinds 0-4, 6 and 7 take
 * (Composer, changed flags); kind 5 takes (RecordSummary, ItemState); every other kind takes
 * (String, Boolean). A kind paired with the wrong argument types fails at the cast.
 */
public final class EditFieldAction implements SuspendFunction {
   public final byte kind;
   public final MutableLiveData valueHolder;

   public EditFieldAction(MutableLiveData valueHolder, byte kind) {
      this.kind = kind;
      this.valueHolder = valueHolder;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      EmptyMarker empty = ComposerCompanion.EMPTY;
      Unit unit = Unit.INSTANCE;
      MutableLiveData valueHolder = this.valueHolder;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // When shouldExecute says no, for instance when the low two bits of changed equal 2,
            // the group is skipped and the previous output stays on screen.
            if ((!composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return unit;
            }

            String value = (String)valueHolder.getValue();
            // The change callback is created once, when the slot is still empty, so later
            // recompositions pass the same instance. It keeps the holder it captured first and is
            // not rebuilt if valueHolder changes.
            Object onValueChange = composer.rememberedValue();
            if ((onValueChange) == (empty)) {
               onValueChange = new ItemDragHandler(valueHolder, (byte)0);
               composer.updateRememberedValue(onValueChange);
            }

            UtilityHelpers.renderFieldRing(value, (ValueCallback)onValueChange, "老师", ResourceKt.getString(Sizes.base, "edit.teacher"), null, null, false, null, false, 0, 0.0F, 0.0F, null, composer, 3504, 0, 8176);
            return unit;
         }
         case 1: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return unit;
            }

            String value = (String)valueHolder.getValue();
            Object onValueChange = composer.rememberedValue();
            if ((onValueChange) == (empty)) {
               onValueChange = new ItemDragHandler(valueHolder, (byte)3);
               composer.updateRememberedValue(onValueChange);
            }

            UtilityHelpers.renderFieldRing(value, (ValueCallback)onValueChange, "备注", ResourceKt.getString(Sizes.base, "edit.note"), null, null, false, null, false, 4, 0.0F, 0.0F, null, composer, 805309872, 0, 7664);
            return unit;
         }
         case 2: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return unit;
            }

            String value = (String)valueHolder.getValue();
            Object onValueChange = composer.rememberedValue();
            if ((onValueChange) == (empty)) {
               onValueChange = new LineTextSetter(valueHolder, (byte)27);
               composer.updateRememberedValue(onValueChange);
            }

            UtilityHelpers.renderFieldRing(value, (ValueCallback)onValueChange, "原文", ResourceKt.getString(Sizes.base, "line.text"), null, null, false, null, false, 3, 0.0F, 0.0F, null, composer, 805309872, 0, 7664);
            return unit;
         }
         case 3: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return unit;
            }

            String value = (String)valueHolder.getValue();
            Object onValueChange = composer.rememberedValue();
            if ((onValueChange) == (empty)) {
               onValueChange = new ItemDragHandler(valueHolder, (byte)2);
               composer.updateRememberedValue(onValueChange);
            }

            UtilityHelpers.renderFieldRing(value, (ValueCallback)onValueChange, "留空就不显示", ResourceKt.getString(Sizes.base, "line.translation"), null, null, false, null, false, 3, 0.0F, 0.0F, null, composer, 805309872, 0, 7664);
            return unit;
         }
         case 4: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Unlike the field cases, this one keys the cached handler on valueHolder, so a
            // different holder gets a fresh handler.
            boolean holderChanged = composer.changed(valueHolder);
            Object onClick = composer.rememberedValue();
            if (holderChanged || (onClick) == (empty)) {
               onClick = new GlossaryAddHandler(valueHolder, (byte)23);
               composer.updateRememberedValue(onClick);
            }

            LocalizedString label = ResourceKt.getString(GlossaryResources.base, "glossary.empty.add");
            IconImage icon = (IconImage)AppIcons.add.getValue();
            UtilityHelpers.renderButton("加一个词", (NoArgCallback)onClick, label, ButtonStyle.Primary, icon, false, 44.0F, 0.0F, null, 0.0F, null, false, null, 16.0F, composer, 3462, 0, 8096);
            return unit;
         }
         case 5: {
            RecordSummary summary = (RecordSummary)first;
            ItemState state = (ItemState)second;
            // Not a composable body: every call replaces the holder's value with a new
            // SummaryEntry, even if equal to the old one.
            valueHolder.setValue(new SummaryEntry(summary, state.value));
            return unit;
         }
         case 6: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return unit;
            }

            boolean holderChanged = composer.changed(valueHolder);
            Object onClick = composer.rememberedValue();
            if (holderChanged || (onClick) == (empty)) {
               onClick = new StateCallback(valueHolder, (byte)4);
               composer.updateRememberedValue(onClick);
            }

            ActionWidgets.render((NoArgCallback)onClick, composer, 0);
            return unit;
         }
         case 7: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return unit;
            }

            Object onClick = composer.rememberedValue();
            if ((onClick) == (empty)) {
               onClick = new StateCallback(valueHolder, (byte)6);
               composer.updateRememberedValue(onClick);
            }

            LinkText.render("有邀请码？", "signin.inviteLink", false, (NoArgCallback)onClick, composer, 3126, 4);
            return unit;
         }
         default: {
            // This works as a toggle on a single selected string. With the value "a": select true
            // with "b" gives "b"; select false with "a" gives ""; select false with "b" keeps "a".
            String text = (String)first;
            boolean select = (Boolean)second;
            // when not selecting, clear the value if it matches, otherwise keep the current one
            if ((!select)) {
               if (Comparison.isEqual((String)valueHolder.getValue(), text)) {
                  text = "";
               } else {
                  text = (String)valueHolder.getValue();
               }
            }

            // Always writes, even when the resulting value equals the current one.
            valueHolder.setValue(text);
            return unit;
         }
      }
   }
}
