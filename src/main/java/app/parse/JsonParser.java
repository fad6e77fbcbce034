/*
 * Contract for turning a JSONObject, with a TimeChangeListener context, into a ReadingRecord;
 * parse may throw JSONException.
 */
package app.parse;

import app.time.TimeChangeListener;

import org.json.JSONException;
import org.json.JSONObject;

public abstract interface JsonParser {
  public abstract ReadingRecord parse(TimeChangeListener context, JSONObject json)
      throws JSONException;
}
