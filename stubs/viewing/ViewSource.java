// Stand-in for the ad-measurement SDK's view-state source (app/messaging/SharedDelegate implements it for the root
// views): the state of a view and the walk over the tracked root views.
package viewing;

import android.view.View;

import org.json.JSONObject;

public interface ViewSource {
    JSONObject getLocationOnScreen(View view);

    void traverseViewHierarchy(View view, JSONObject state, ViewVisitor visitor, boolean isMainFrame);
}
