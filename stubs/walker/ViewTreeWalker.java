// Stand-in for the ad-measurement SDK's tree walker: visit() adds the state of a root view (from the source) under
// "childViews" of the parent state.
package walker;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewing.ViewSource;
import viewing.ViewVisitor;

public class ViewTreeWalker implements ViewVisitor {
    public void visit(View view, ViewSource source, JSONObject parentState) {
        JSONObject state = source.getLocationOnScreen(view);
        try {
            JSONArray children = parentState.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parentState.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException ignored) {
        }
    }
}
