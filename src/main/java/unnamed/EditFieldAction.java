/*
 * Each instance acts as one of several small Compose callbacks, chosen by kind, and all of them
 * share one MutableState. Kinds 0 to 3 draw a text field that shows the state's string and has a
 * cached change handler. Kind 4 draws a button, and kinds 6 and 7 draw a title and a text button
 * whose click handlers act on the state. Any kind outside the listed cases reads its two arguments
 * as a string and a flag and writes the string state directly. The composable kinds expect a
 * Composer and a changed-bits Integer, while the default kind expects a String and a Boolean.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EditFieldAction implements Function2 {
   /**
    * Picks the branch in invoke and is fixed at construction, so an instance always plays the same
    * role.
    */
   public final byte kind;
   /**
    * The composable kinds read this state and the default kind writes it; each branch hands the
    * same holder to the callback it builds.
    */
   public final MutableState valueHolder;

   public EditFieldAction(MutableState valueHolder, byte kind) {
      this.kind = kind;
      this.valueHolder = valueHolder;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      // The composer returns this sentinel from rememberedValue when nothing is stored in the
      // current slot yet; the branches compare against it by identity.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      MutableState valueHolder = this.valueHolder;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Compose changed bits: when (changed & 3) == 2 no input changed, so unless the force
            // bit (changed & 1) is set the group is closed with skipToGroupEnd and nothing is
            // emitted; other patterns, such as 0 or 1, run the body.
            if ((!composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return unit;
            }

            // The string is read on every run, so text written into valueHolder by the change
            // handler shows up on the next recomposition.
            String value = (String)valueHolder.getValue();
            // The change handler is built the first time this slot is composed and reused
            // afterwards; this branch makes no composer.changed check, so the first stored handler
            // stays in place.
            Object onValueChange = composer.rememberedValue();
            if ((onValueChange) == (empty)) {
               onValueChange = new ItemDragHandler(valueHolder, (byte)0);
               composer.updateRememberedValue(onValueChange);
            }

            UtilityHelpers.textField(value, (Function1)onValueChange, "老师", TestTagKt.testTag(Modifier.Companion, "edit.teacher"), null, null, false, null, false, 0, 0.0F, 0.0F, null, composer, 3504, 0, 8176);
            return unit;
         }
         // Same steps as kind 0, with a different handler kind, label, test tag and trailing
         // numeric arguments.
         case 1: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return unit;
            }

            String value = (String)valueHolder.getValue();
            Object onValueChange = composer.rememberedValue();
            if ((onValueChange) == (empty)) {
               onValueChange = new ItemDragHandler(valueHolder, (byte)3);
               composer.updateRememberedValue(onValueChange);
            }

            UtilityHelpers.textField(value, (Function1)onValueChange, "备注", TestTagKt.testTag(Modifier.Companion, "edit.note"), null, null, false, null, false, 4, 0.0F, 0.0F, null, composer, 805309872, 0, 7664);
            return unit;
         }
         case 2: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return unit;
            }

            String value = (String)valueHolder.getValue();
            Object onValueChange = composer.rememberedValue();
            if ((onValueChange) == (empty)) {
               // Unlike kinds 0, 1 and 3, this field's change handler is a LineTextSetter rather
               // than an ItemDragHandler.
               onValueChange = new LineTextSetter(valueHolder, (byte)27);
               composer.updateRememberedValue(onValueChange);
            }

            UtilityHelpers.textField(value, (Function1)onValueChange, "原文", TestTagKt.testTag(Modifier.Companion, "line.text"), null, null, false, null, false, 3, 0.0F, 0.0F, null, composer, 805309872, 0, 7664);
            return unit;
         }
         case 3: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return unit;
            }

            String value = (String)valueHolder.getValue();
            Object onValueChange = composer.rememberedValue();
            if ((onValueChange) == (empty)) {
               onValueChange = new ItemDragHandler(valueHolder, (byte)2);
               composer.updateRememberedValue(onValueChange);
            }

            UtilityHelpers.textField(value, (Function1)onValueChange, "留空就不显示", TestTagKt.testTag(Modifier.Companion, "line.translation"), null, null, false, null, false, 3, 0.0F, 0.0F, null, composer, 805309872, 0, 7664);
            return unit;
         }
         case 4: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Unlike kinds 0 to 3, the cached click handler is rebuilt whenever the composer
            // reports a different holder than in the last composition, so the button never keeps a
            // handler bound to an older holder.
            boolean holderChanged = composer.changed(valueHolder);
            Object onClick = composer.rememberedValue();
            if (holderChanged || (onClick) == (empty)) {
               onClick = new GlossaryAddHandler(valueHolder, (byte)23);
               composer.updateRememberedValue(onClick);
            }

            Modifier label = TestTagKt.testTag(Modifier.Companion, "glossary.empty.add");
            ImageVector icon = (ImageVector)AppIcons.add.getValue();
            UtilityHelpers.button("加一个词", (Function0)onClick, label, ButtonVariant.Primary, icon, false, 44.0F, 0.0F, null, 0.0F, null, false, null, 16.0F, composer, 3462, 0, 8096);
            return unit;
         }
         case 5:
            // Kind 5 (a summary entry) stands in EditFieldActionKinds.java, out of the build with its caller.
            throw new UnsupportedOperationException("EditFieldAction kind " + kind);
         case 6: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return unit;
            }

            // The handler is rebuilt on a holder change for the same reason as in kind 4.
            boolean holderChanged = composer.changed(valueHolder);
            Object onClick = composer.rememberedValue();
            if (holderChanged || (onClick) == (empty)) {
               onClick = new StateCallback(valueHolder, (byte)4);
               composer.updateRememberedValue(onClick);
            }

            ReleaseNotes.ScreenTitle((Function0)onClick, composer, 0);
            return unit;
         }
         case 7: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((!composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Cached once with no change check, like kinds 0 to 3.
            Object onClick = composer.rememberedValue();
            if ((onClick) == (empty)) {
               onClick = new StateCallback(valueHolder, (byte)6);
               composer.updateRememberedValue(onClick);
            }

            AuthScreenKt.textButton("有邀请码？", "signin.inviteLink", false, (Function0)onClick, composer, 3126, 4);
            return unit;
         }
         default: {
            // Here the two arguments are not a Composer and changed bits but the text to apply and
            // whether it is being selected.
            String text = (String)first;
            boolean select = (Boolean)second;
            // when not selecting, clear the value if it matches, otherwise keep the current one
            if ((!select)) {
               if (Intrinsics.areEqual((String)valueHolder.getValue(), text)) {
                  text = "";
               } else {
                  text = (String)valueHolder.getValue();
               }
            }

            // Worked example with the state holding "a": ("a", false) clears it to "", ("b",
            // false) leaves "a", and ("b", true) sets "b".
            valueHolder.setValue(text);
            return unit;
         }
      }
   }
}
