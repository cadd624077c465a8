package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.DocumentSummary;
import app.belsalor.core.LocalRecording;
import app.belsalor.core.RecordSummary;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One lambda body serves several call sites. `label` picks the branch, and the meaning of stateA
 * to stateE differs per branch.
 * Label 5 is the home card's load effect. The other labels (the
 * activity-result launcher, image options, popup, selection and record jobs, drag, the home list's
 * items, the text cursor) stand in RecordingBlockKinds.java, out of the build: nothing builds them.
 */
public final class RecordingBlock implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		switch (this.label) {
			case 5: {
				MutableState todayState = (MutableState) this.stateB;
				// The date state is reset to today before the reload job starts.
				todayState.setValue(LocalDate.now());
				CoroutineScope scope = (CoroutineScope) this.stateA;
				RecordingCallbacks navigator = (RecordingCallbacks) this.stateC;
				CoreInterface service = (CoreInterface) this.stateD;
				AccountManager navController = (AccountManager) this.stateE;
				CoroutineRunner.launch(scope, null, null, new DayReloadJob(navigator, service, navController, null, (byte) 2), 3);
				return new NothingToDispose();
			}
			default:
				throw new UnsupportedOperationException("RecordingBlock kind " + this.label);
		}
	}



	public final byte label;
	public final Object stateA, stateB, stateC, stateD, stateE;


	/**
	 * Always label 5.
	 */
	public RecordingBlock(MutableState mutableState, CoroutineScope coroutineScope, RecordingCallbacks callbacks, CoreInterface coreInterface, AccountManager allowanceRoot) {
		label = 5;
		stateB = mutableState;
		stateA = coroutineScope;
		stateC = callbacks;
		stateD = coreInterface;
		stateE = allowanceRoot;
	}

	/**
	 * The argument order differs from the slots: the second argument goes to stateC and the fifth
	 * to stateB.
	 */
	public RecordingBlock(Object first, Object second, Object third, Object fourth, Object fifth, byte label) {
		this.label = label;
		stateA = first;
		stateC = second;
		stateD = third;
		stateE = fourth;
		stateB = fifth;
	}
}
