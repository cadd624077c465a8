/*
 * Converts values crossing into Core by a fixed per-instance typeIndex: codes mostly come in
 * pairs, a free call taking a Long followed by a lift call taking a RustBuffer.ByValue for the
 * same operation. Each instance performs exactly one conversion, so callers must pick the code
 * matching the value they hold; an argument of the wrong type throws ClassCastException at the
 * cast.
 */
package unnamed;

import app.belsalor.core.Core;
import app.belsalor.core.RustBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoreFfiConverter implements Function1 {
    public final byte typeIndex;

    public CoreFfiConverter(byte b) {
        this.typeIndex = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.typeIndex) {
            case 0:
                return Core.freeRefreshDevices((Long) obj);
            case 1:
                return Core.liftRefreshDevices((RustBuffer.ByValue) obj);
            case 2:
                return Core.freeCheckCaptionTime((Long) obj);
            case 3:
                // Case 3 alone takes a UnitValue rather than a Long or a buffer.
                return Core.unwrapCheckCaptionTime((Unit) obj);
            case 4:
                return Core.freeAppleShopHandle((Long) obj);
            case 5:
                return Core.liftAppleShop((RustBuffer.ByValue) obj);
            case 6:
                return Core.freeEmailRegister((Long) obj);
            case 7:
                return Core.liftEmailRegister((RustBuffer.ByValue) obj);
            case 8:
                return Core.freeAudioSource((Long) obj);
            case 9:
                return Core.liftAudioSource((RustBuffer.ByValue) obj);
            case 10:
                return Core.freeRefreshGlossary((Long) obj);
            case 11:
                return Core.liftGlossary((RustBuffer.ByValue) obj);
            case 12:
                return Core.freeImportDesktopRecords((Long) obj);
            case 13:
                return Core.liftDesktopImport((RustBuffer.ByValue) obj);
            case 14:
                return Core.freeAskRecord((Long) obj);
            case 15:
                // Codes 14 and 15 are both free calls, so from here the free and lift codes are
                // shifted; 21 is a lift with no free call before it.
                return Core.freeAskAllHandle((Long) obj);
            case 16:
                return Core.liftRecordAnswer((RustBuffer.ByValue) obj);
            case 17:
                return Core.freeRefreshVocab((Long) obj);
            case 18:
                return Core.liftVocab((RustBuffer.ByValue) obj);
            case 19:
                return Core.freeWebLogin((Long) obj);
            case 20:
                return Core.liftWebLogin((RustBuffer.ByValue) obj);
            case 21:
                return Core.liftNotesAnswer((RustBuffer.ByValue) obj);
            case 22:
                return Core.freeUnsentRecords((Long) obj);
            case 23:
                return Core.liftUnsentRecords((RustBuffer.ByValue) obj);
            case 24:
                return Core.freeDocument((Long) obj);
            case 25:
                return Core.liftDocumentPage((RustBuffer.ByValue) obj);
            case 26:
                return Core.freeRefineStart((Long) obj);
            case 27:
                return Core.liftRefineStart((RustBuffer.ByValue) obj);
            case 28:
                return Core.freeExportRecord((Long) obj);
            default:
                // Every code above 28, and any negative byte, ends here, so an unlisted code fails
                // only if obj is not a RustBuffer.ByValue.
                return Core.liftRecordExport((RustBuffer.ByValue) obj);
        }
    }
}
