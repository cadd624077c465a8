package unnamed;

/**
 * Like ResultListener, but also passes an int value with the writer.
 */
public interface IndexedResultListener {
    void onIndexedResult(ParcelWriter parcelWriter, int value);
}
