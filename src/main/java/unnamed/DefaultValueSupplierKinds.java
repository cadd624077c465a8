/*
 * Returns a default value chosen by kind. Some kinds give null or Unit.INSTANCE. Several build a
 * fresh state holder (a tab, a flag, text or null), and others a list state, a map state, an int
 * state or a shape scheme. Any kind not listed throws.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * DefaultValueSupplier's kinds 0 to 17, 19, 20 and 24 to 26, moved out verbatim and left out of the
 * build: they give the defaults of screens whose callers are out, over R8 types no built file holds.
 */
public final class DefaultValueSupplierKinds {
    public final byte kind;

    public DefaultValueSupplierKinds(byte b) {
        this.kind = b;
    }

    /**
     * Each call to a state kind builds a new holder, so a caller that needs one shared value must
     * keep the result.
     */
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                WorkerPool dispatcherS = AppDefaults.dispatcher;
                return IoDispatcher.instance;
            case 2:
                return null;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // The tab state starts on TabKind.Notes.
                return UiHelpers.createState(TabKind.Notes);
            case 7:
                return UiHelpers.createState(Boolean.FALSE);
            case 8:
                return Boolean.TRUE;
            case 9:
                return UiHelpers.createState("");
            case 10:
                return UiHelpers.createState(null);
            case 11:
                return UiHelpers.createState(Boolean.FALSE);
            case 12:
                return UiHelpers.createState(null);
            case 13:
                return UiHelpers.createState("");
            case 14:
                return UiHelpers.createState(null);
            case 15:
                return new ListState();
            case 16:
                return new MapState(new LinkedHashMap<>());
            case 17:
                return null;
            case 19:
                return new IntState(0);
            case 20:
                return null;
            case 24:
                return new ShapeScheme2();
            case 25:
                return Unit.INSTANCE;
            case 26:
                RendererHolder rendererHolderB = AccountPolicyLocal.local;
                return NullAccountProvider.instance;
            // Kinds 18 and 21 to 23, and any value outside 0 to 26, land here and throw
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
