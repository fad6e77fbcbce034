package random;

import kotlin.random.Random;

/**
 * The random source the edge light views and their animators draw from (kotlin.random.Random.Default, under
 * the three names the recovered callers use).
 */
public final class FeatureFlagsHolder {
    private FeatureFlagsHolder() {
    }

    public static final Random.Default Default = Random.Default;
    public static final Random random = Default;
    public static final Random instance = Default;
}
