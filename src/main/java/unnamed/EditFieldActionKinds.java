package unnamed;

import app.belsalor.core.RecordSummary;

/**
 * EditFieldAction's kinds 4 and 5, moved out verbatim and left out of the build with their callers:
 * kind 4, the empty glossary's 加一个词 button (SearchTabContentModes case 3), needs
 * GlossaryAddHandler, GlossaryResources and an add icon that exist nowhere; kind 5, which stores a
 * SummaryEntry, needs SummaryEntry and ItemState, which exist nowhere either.
 */
final class EditFieldActionKinds {
   static Object kinds(byte kind, MutableLiveData valueHolder, Object first, Object second, EmptyMarker empty, Unit unit) {
      switch (kind) {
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
      }
      return unit;
   }
}
