// Stand-in for Crashlytics' user-metadata holder as the keys map reads it (see com.bumptech.glide.k_2): the metadata
// store and the session id it writes under.
package registry;

public class BackgroundPickerBinding {
    public final Object store;
    public final Object storeKey;

    public BackgroundPickerBinding(Object store, Object storeKey) {
        this.store = store;
        this.storeKey = storeKey;
    }
}
