/*
 * Routes one asynchronous completion to the matching Core.complete* call. The opcode is fixed at
 * construction, and invoke passes its Long argument and call status straight to the chosen
 * function, returning that function's result.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import app.belsalor.core.Core;
import app.belsalor.core.UniffiRustCallStatus;

public final class UniffiDispatcher implements Function2
{
	public final byte opcode;
	
	public UniffiDispatcher(final byte opcode) {
		super();
		this.opcode = opcode;
	}
	
	/**
	 * o must be a Long or the cast throws ClassCastException; o2 is cast to UniffiRustCallStatus
	 * only inside the branch that runs.
	 */
	@Override
	public final Object invoke(final Object o, final Object o2) {
		final byte opcode = this.opcode;
		final Long n = (Long)o;
		switch (opcode) {
			// The default handles every opcode outside 0 to 28, so a UniffiDispatcher built with
			// 29 or with a negative byte ends in completeMergeSpeakers.
			default: {
				return Core.completeMergeSpeakers(n, (UniffiRustCallStatus)o2);
			}
			case 28: {
				return Core.completeRefreshCourses(n, (UniffiRustCallStatus)o2);
			}
			case 27: {
				return Core.completeEcho(n, (UniffiRustCallStatus)o2);
			}
			case 26: {
				return Core.completeAppleTransactions(n, (UniffiRustCallStatus)o2);
			}
			case 25: {
				return Core.completeEmailReset(n, (UniffiRustCallStatus)o2);
			}
			case 24: {
				return Core.completeExportRecords(n, (UniffiRustCallStatus)o2);
			}
			case 23: {
				return Core.completePairCode(n, (UniffiRustCallStatus)o2);
			}
			case 22: {
				return Core.completeRefineCheck(n, (UniffiRustCallStatus)o2);
			}
			case 21: {
				return Core.completeSignOutBrowser(n, (UniffiRustCallStatus)o2);
			}
			case 20: {
				return Core.completeReportAi(n, (UniffiRustCallStatus)o2);
			}
			case 19: {
				return Core.completeAction(n, (UniffiRustCallStatus)o2);
			}
			case 18: {
				return Core.completeRefreshRecord(n, (UniffiRustCallStatus)o2);
			}
			case 17: {
				return Core.completeRefreshHome(n, (UniffiRustCallStatus)o2);
			}
			case 16: {
				return Core.completeSearch(n, (UniffiRustCallStatus)o2);
			}
			case 15: {
				return Core.completeEmailLogin(n, (UniffiRustCallStatus)o2);
			}
			case 14: {
				return Core.completePairClaim(n, (UniffiRustCallStatus)o2);
			}
			case 13: {
				return Core.completeNotesAgain(n, (UniffiRustCallStatus)o2);
			}
			case 12: {
				return Core.completeRecordsSeen(n, (UniffiRustCallStatus)o2);
			}
			case 11: {
				return Core.completeRefreshAccount(n, (UniffiRustCallStatus)o2);
			}
			case 10: {
				return Core.completeExportRecord(n, (UniffiRustCallStatus)o2);
			}
			case 9: {
				return Core.completeRefineStart(n, (UniffiRustCallStatus)o2);
			}
			case 8: {
				return Core.completeDocument(n, (UniffiRustCallStatus)o2);
			}
			case 7: {
				return Core.completeUnsentRecords(n, (UniffiRustCallStatus)o2);
			}
			case 6: {
				return Core.completeWebLogin(n, (UniffiRustCallStatus)o2);
			}
			case 5: {
				return Core.completeRefreshVocab(n, (UniffiRustCallStatus)o2);
			}
			case 4: {
				return Core.completeAskRecord(n, (UniffiRustCallStatus)o2);
			}
			case 3: {
				return Core.completeImportDesktopRecords(n, (UniffiRustCallStatus)o2);
			}
			case 2: {
				return Core.completeRefreshGlossary(n, (UniffiRustCallStatus)o2);
			}
			case 1: {
				return Core.completeAskAll(n, (UniffiRustCallStatus)o2);
			}
			case 0: {
				// Opcodes 0 to 28 each reach a different Core function; none of them shares a
				// target with the default.
				return Core.completeRequest(n, (UniffiRustCallStatus)o2);
			}
		}
	}
}
