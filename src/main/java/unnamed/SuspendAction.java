package unnamed;

/**
 * Callback that forwards its captured values to AuthScreenKt.handleSubmit. kind only picks a
 * switch branch, and every branch makes the same call.
 */
public final class SuspendAction implements Transform2 {
   public final byte kind;
   public final boolean enabled;
   public final dz0 navigator;
   public final zc2 firstState;
   public final zc2 secondState;
   public final zc2 thirdState;
   public final zc2 fourthState;
   public final gw3 accounts;
   public final c70 scope;
   public final zc2 fifthState;
   public final zc2 sixthState;
   public final zc2 seventhState;
   public final ShapeScheme shapeScheme;
   public final zc2 eighthState;

   /**
    * kind comes last in the parameter list but is stored first. The other values map one to one,
    * in order, onto handleSubmit's arguments.
    */
   public SuspendAction(boolean enabled, dz0 navigator, zc2 firstState, zc2 secondState, zc2 thirdState, zc2 fourthState, gw3 accounts, c70 scope, zc2 fifthState, zc2 sixthState, zc2 seventhState, ShapeScheme shapeScheme, zc2 eighthState, byte kind) {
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
      t14 unit = t14.a;
      switch(kind) {
      case 0:
         ((ComposeScope)value).getClass();
         AuthScreenKt.handleSubmit(this.enabled, this.navigator, this.firstState, this.secondState, this.thirdState, this.fourthState, this.accounts, this.scope, this.fifthState, this.sixthState, this.seventhState, this.shapeScheme, this.eighthState);
         // The result is always the shared value t14.a.
         return unit;
      case 1:
         ((ComposeScope)value).getClass();
         AuthScreenKt.handleSubmit(this.enabled, this.navigator, this.firstState, this.secondState, this.thirdState, this.fourthState, this.accounts, this.scope, this.fifthState, this.sixthState, this.seventhState, this.shapeScheme, this.eighthState);
         return unit;
      default:
         ((ComposeScope)value).getClass();
         AuthScreenKt.handleSubmit(this.enabled, this.navigator, this.firstState, this.secondState, this.thirdState, this.fourthState, this.accounts, this.scope, this.fifthState, this.sixthState, this.seventhState, this.shapeScheme, this.eighthState);
         return unit;
      }
   }
}
