package flags;

import kotlin.random.Random;

/**
 * The default random source (kotlin.random.Random.Default) under the name the quote recolouring
 * (TaskRunnable's default kind) reads.
 */
public final class FeatureFlagsHolder {
    private FeatureFlagsHolder() {
    }

    public static final Random standard = Random.Default;
}
