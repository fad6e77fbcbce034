// Stand-in for the ad-measurement SDK's view-state builder: a JSON state with the view's bounds.
package viewstate;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewStatusFactory {
    private ViewStatusFactory() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException ignored) {
        }
        return state;
    }
}
