// Stand-in for the ad-measurement SDK's registry of tracked ad views (instance is null until the SDK is used).
package registry;

import java.util.ArrayList;
import java.util.Collection;

import tracking.TrackedView;

public class ViewRegistry {
    public static ViewRegistry instance;

    public final Collection<TrackedView> views = new ArrayList<>();
}
