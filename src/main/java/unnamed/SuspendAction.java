/*
 * Adapts a keyboard action callback into one call of AuthScreenKt.handleSubmit. The call passes
 * along the enabled flag, the focus manager, eight MutableStates, a MutableLongState, the account
 * manager and the coroutine scope captured at construction. The constructor only stores these
 * values. Invoke casts its argument to KeyboardActionScope, checks that it is not null, submits
 * and returns Unit. The kind byte picks one of three branches, but each branch makes the same
 * call, so every kind behaves alike.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendAction implements Function1 {
   public final byte kind;
   public final boolean enabled;
   public final FocusManager navigator;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;
   public final AccountManager accounts;
   public final CoroutineScope scope;
   public final MutableState fifthState;
   public final MutableState sixthState;
   public final MutableState seventhState;
   public final MutableLongState shapeScheme;
   public final MutableState eighthState;

   /**
    * Arguments keep the order that handleSubmit expects, with kind added last. Swapping two
    * MutableState arguments still compiles but hands them to the wrong parameters.
    */
   public SuspendAction(boolean enabled, FocusManager navigator, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, AccountManager accounts, CoroutineScope scope, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableLongState shapeScheme, MutableState eighthState, byte kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.navigator = navigator;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.accounts = accounts;
      this.scope = scope;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.seventhState = seventhState;
      this.shapeScheme = shapeScheme;
      this.eighthState = eighthState;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         ((KeyboardActionScope)value).getClass();
         // The cast and getClass above throw ClassCastException or NullPointerException for a
         // wrong or null argument, before anything is submitted.
         AuthScreenKt.handleSubmit(this.enabled, this.navigator, this.firstState, this.secondState, this.thirdState, this.fourthState, this.accounts, this.scope, this.fifthState, this.sixthState, this.seventhState, this.shapeScheme, this.eighthState);
         return unit;
      case 1:
         ((KeyboardActionScope)value).getClass();
         AuthScreenKt.handleSubmit(this.enabled, this.navigator, this.firstState, this.secondState, this.thirdState, this.fourthState, this.accounts, this.scope, this.fifthState, this.sixthState, this.seventhState, this.shapeScheme, this.eighthState);
         return unit;
      default:
         ((KeyboardActionScope)value).getClass();
         AuthScreenKt.handleSubmit(this.enabled, this.navigator, this.firstState, this.secondState, this.thirdState, this.fourthState, this.accounts, this.scope, this.fifthState, this.sixthState, this.seventhState, this.shapeScheme, this.eighthState);
         return unit;
      }
   }
}
