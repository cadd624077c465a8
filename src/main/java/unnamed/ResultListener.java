package unnamed;

/**
 * Callback that receives a ParcelWriter when a result arrives.
 */
public interface ResultListener {
    void onResult(ParcelWriter parcelWriter);
}
