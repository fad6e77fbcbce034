package defaults;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list the shrinker left where a sleep alarm has no allow-list: the bedtime filter then allows no
 * other app (items is empty).
 */
public final class DefaultWallpapers {
    public static final List<String> items = Collections.emptyList();

    private DefaultWallpapers() {
    }
}
