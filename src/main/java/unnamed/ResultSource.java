package unnamed;

/**
 * Exposes a result together with a ViewState.
 */
public interface ResultSource {

    ViewState getDataSource();

    Object getResult();
}
