/*
 * Stores the six parts of one snapshot in final fields; the constructor keeps the references as
 * given, without copying or checking them, so the JSON objects and the Date stay shared with
 * whoever built them and can still change through those references.
 */
package snapshot;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

/**
 * A stored snapshot as PrimaryFragmentUpdater.toEntity builds it from its JSON slots: the values, when they were
 * fetched, the experiments, the personalization metadata, the template version and the rollout metadata.
 */
public final class JsonSnapshot {
    public final JSONObject values;
    public final Date fetchTime;
    public final JSONArray experiments;
    public final JSONObject personalizationMetadata;
    /**
     * templateVersion is the only primitive field, so it alone can never be null.
     */
    public final long templateVersion;
    public final JSONArray rolloutMetadata;

    public JsonSnapshot(JSONObject values, Date fetchTime, JSONArray experiments, JSONObject personalizationMetadata,
            long templateVersion, JSONArray rolloutMetadata) {
        this.values = values;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.personalizationMetadata = personalizationMetadata;
        this.templateVersion = templateVersion;
        this.rolloutMetadata = rolloutMetadata;
    }
}
