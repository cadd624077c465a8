/*
 * Routes a three-argument poll call to one of several native future poll functions, chosen by the
 * kind byte fixed at construction. Kinds 0 to 7 go to Core and kinds 11 to 13 go to Recording.
 * Each call receives the same arguments cast to a Long handle, a continuation callback and a Long,
 * and the caller gets back whatever that function returns. Any other kind throws
 * UnsupportedOperationException.
 */
package unnamed;

import app.belsalor.core.Core;
import app.belsalor.core.Recording;
import app.belsalor.core.UniffiRustFutureContinuationCallback;
import kotlin.jvm.functions.Function3;

public final class CoreCallDispatcher2 implements Function3 {
    public final byte kind;

    public CoreCallDispatcher2(byte b) {
        this.kind = b;
    }

    @Override // unnamed.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        switch (b) {
            case 0:
                // An argument of the wrong type fails with ClassCastException before any poll
                // function is called.
                return Core.pollRefreshCourses((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 1:
                return Core.pollMergeSpeakers((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 2:
                return Core.pollExplain((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 3:
                return Core.pollSyncPending((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 4:
                return Core.pollSignOutDevice((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 5:
                return Core.pollAdoptToken((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 6:
                return Core.pollTranslateLine((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 7:
                return Core.pollSignOut((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 11:
                return Recording.pollRecordingOperation((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 12:
                return Recording.pollRecordingRequest((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 13:
                return Recording.pollRecordingAction((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            // Kinds 8 to 10 and 14 to 16 sit beside default and take the same throwing path; the
            // message carries the kind number, so kind 9 gives "CoreCallDispatcher2 kind 9".
            case 8:
            case 9:
            case 10:
            case 14:
            case 15:
            case 16:
            default:
                // The measure-policy kinds stand in CoreCallDispatcher2Kinds.java, out of the build.
                throw new UnsupportedOperationException("CoreCallDispatcher2 kind " + b);
        }
    }
}
