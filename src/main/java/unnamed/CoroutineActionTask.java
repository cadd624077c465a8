/*
 * Defers one coroutine launch. The constructors store four untyped arguments and a kind byte.
 * invoke casts the arguments to the types that kind needs, launches the matching job on the
 * CoroutineScope in arg1, and returns Unit. Each call to invoke launches a new job.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.ReportWords;

import java.util.List;
import java.util.UUID;

public final class CoroutineActionTask implements Function0 {
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final byte kind;

   /**
    * Parameters fill arg1, arg3, arg2, arg4 in that order. Kind 4 relies on this: it reads its
    * CoreInterface from arg3 and its two states from arg2 and arg4.
    */
   public CoroutineActionTask(Object first, Object third, MutableState second, MutableState fourth, byte kind) {
      this.kind = kind;
      this.arg1 = first;
      this.arg3 = third;
      this.arg2 = second;
      this.arg4 = fourth;
   }

   /**
    * The second argument goes to arg2, the third to arg4 and the fourth to arg3, unlike the other
    * constructor. Using the wrong constructor swaps slots and fails with a ClassCastException in
    * invoke.
    */
   public CoroutineActionTask(Object first, Object second, Object fourth, Object third, byte kind) {
      this.kind = kind;
      this.arg1 = first;
      this.arg2 = second;
      this.arg4 = fourth;
      this.arg3 = third;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 2 -> {
            CoroutineScope scope = (CoroutineScope)this.arg1;
            Context context = (Context)this.arg2;
            Function1 callback = (Function1)this.arg4;
            List items = (List)this.arg3;
            CoroutineRunner.launch(scope, null, null, new ContextListJob(context, callback, items, null, (byte)3), 3);
            return Unit.INSTANCE;
         }
         case 3 -> {
            CoroutineScope scope = (CoroutineScope)this.arg1;
            Clipboard input = (Clipboard)this.arg2;
            List items = (List)this.arg4;
            Function1 callback = (Function1)this.arg3;
            // Here the Clipboard comes from arg2, the list from arg4 and the callback from arg3,
            // which is the reverse of kind 2's list and callback slots.
            CoroutineRunner.launch(scope, null, null, new RecordAction(input, items, callback, null, (byte)18), 3);
            return Unit.INSTANCE;
         }
         case 4 -> {
            CoroutineScope scope = (CoroutineScope)this.arg1;
            CoreInterface core = (CoreInterface)this.arg3;
            MutableState firstState = (MutableState)this.arg2;
            MutableState secondState = (MutableState)this.arg4;
            CoroutineRunner.launch(scope, null, null, new CoreStateJob(core, firstState, secondState, null, (byte)1), 3);
            return Unit.INSTANCE;
         }
         case 12 -> {
            CoroutineScope scope = (CoroutineScope)this.arg1;
            Context context = (Context)this.arg2;
            VocabExport input = (VocabExport)this.arg4;
            Function1 callback = (Function1)this.arg3;
            CoroutineRunner.launch(scope, null, null, new CoreActionCoroutine(context, input, callback, null, (byte)11), 3);
            return Unit.INSTANCE;
         }
         // Kinds other than 2, 3, 4 and 12 are rejected only when invoke runs, not when the task
         // is built.
         default -> {
            // The other kinds stand in CoroutineActionTaskKinds.java, out of the build with their callers.
            throw new UnsupportedOperationException("CoroutineActionTask kind " + this.kind);
         }
      }
   }
}
