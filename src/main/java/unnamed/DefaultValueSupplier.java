/*
 * Supplies a default value chosen by a byte kind: the plain Boolean false, a new mutable state
 * holding false, AuthMode.Login or an empty string, or an exception for unsupported kinds.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final byte kind;

    public DefaultValueSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // For example kind 25 throws, kind 22 passes, and kind 30 or a negative kind skips the
        // throw and reaches the default branch.
        if (kind >= 0 && kind < 27 && kind != 18 && (kind < 21 || kind > 23)) {
            // Kinds 0 to 17, 19, 20 and 24 to 26 wait in DefaultValueSupplierKinds.java, out of the
            // build.
            throw new UnsupportedOperationException("DefaultValueSupplier kind " + kind);
        }
        // Each call builds a new state object; structural equality means setting an equal value
        // does not notify readers.
        switch (kind) {
            // The shell's cornerShape local's default (ScreenTemplatesKt): no navigation paper.
            case 18:
                return Boolean.FALSE;
            // The settings page's three sub-screen flags (AccountSettingsScreens): closed.
            case 21:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf(AuthMode.Login, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            // Kind 28 and the default give the same empty-string state.
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
