/*
 * Turns a byte code fixed at construction into a call on one of thirty Core poll functions. Codes
 * 0 through 28 each select their own function, and every other value falls to pollEcho. invoke
 * casts its three arguments to a Long, a UniffiRustFutureContinuationCallback and a Long, passes
 * them through in that order, and returns whatever the chosen poll returns. Since the code never
 * changes, every call on one instance reaches the same function.
 */
package unnamed;

import app.belsalor.core.Core;
import app.belsalor.core.UniffiRustFutureContinuationCallback;
import kotlin.jvm.functions.Function3;

// Polls a Rust future through the Core entry point selected by code.
public final class CoreCallDispatcher implements Function3 {
    /**
     * Read once per invoke; any value above 28, and any negative byte, selects pollEcho.
     */
    public final byte code;

    public CoreCallDispatcher(byte code) {
        this.code = code;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.code;
        // p1 is cast before the switch, so a non-Long first argument throws ClassCastException
        // whatever the code, while p2 and p3 are cast only inside the chosen branch.
        Long l = (Long) p1;
        // The case number is the only link between a code and its native operation, so moving or
        // renumbering a branch changes which poll function a given code reaches. Codes 11, 13, 14,
        // 20, 21 and 28 map to functions named only by their number.
        switch (b) {
            case 0:
                return Core.pollAppleShop(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 1:
                return Core.pollAskAll(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 2:
                return Core.pollEmailRegister(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 3:
                return Core.pollAudioSource(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 4:
                return Core.pollRefreshGlossary(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 5:
                return Core.pollImportDesktopRecords(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 6:
                return Core.pollAskRecord(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 7:
                return Core.pollRefreshVocab(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 8:
                return Core.pollWebLogin(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 9:
                return Core.pollUnsentRecords(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 10:
                return Core.pollDocument(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 11:
                return Core.pollFutureCode11(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 12:
                return Core.pollRecordsSeen(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 13:
                return Core.pollFutureCode13(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 14:
                return Core.pollFutureCode14(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 15:
                return Core.pollEmailLogin(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 16:
                return Core.pollNotesAgain(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 17:
                return Core.pollPairClaim(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 18:
                return Core.pollSearch(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 19:
                return Core.pollRefreshHome(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 20:
                return Core.pollFutureCode20(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 21:
                return Core.pollFutureCode21(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 22:
                return Core.pollReportAi(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 23:
                return Core.pollSignOutBrowser(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 24:
                return Core.pollRefineCheck(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 25:
                return Core.pollPairCode(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 26:
                return Core.pollAppleTransactions(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 27:
                return Core.pollExportRecords(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            case 28:
                return Core.pollFutureCode28(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
            // Codes 29 to 127 and -128 to -1 all land here, so an unknown code polls through
            // pollEcho rather than throwing.
            default:
                return Core.pollEcho(l, (UniffiRustFutureContinuationCallback) p2, (Long) p3);
        }
    }
}
