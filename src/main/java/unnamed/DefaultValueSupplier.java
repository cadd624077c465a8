package unnamed;

import java.util.LinkedHashMap;

/**
 * Returns an initial value chosen by kind. Several kinds give equal values, so changing one kind
 * affects only callers that use that number.
 */
public final class DefaultValueSupplier implements ActionHandler {
    public final byte kind;

    public DefaultValueSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                // This static read triggers class initialization of AppDefaults before
                // IoDispatcher.instance is returned. The same holds for AccountPolicyLocal in kind
                // 26.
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
                // Notes is the initial tab for this state.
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
            case 18:
                return Boolean.FALSE;
            case 19:
                return new IntState(0);
            case 20:
                return null;
            case 21:
                return UiHelpers.createState(Boolean.FALSE);
            case 22:
                return UiHelpers.createState(Boolean.FALSE);
            case 23:
                return UiHelpers.createState(Boolean.FALSE);
            case 24:
                return new ShapeScheme2();
            case 25:
                return Unit.INSTANCE;
            case 26:
                RendererHolder rendererHolderB = AccountPolicyLocal.local;
                return NullAccountProvider.instance;
            case 27:
                return UiHelpers.createState(AuthMode.Login);
            case 28:
                return UiHelpers.createState("");
            // The default covers every kind above 28 and every negative byte, giving a state that
            // holds "".
            default:
                return UiHelpers.createState("");
        }
    }
}
