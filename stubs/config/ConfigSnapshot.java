// Stand-in for Crashlytics' custom keys map (KeysMap): its entries (see com.bumptech.glide.k_2).
package config;

import java.util.HashMap;
import java.util.Map;

public class ConfigSnapshot {
    public final Map<String, String> entries = new HashMap<>();
}
