package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Kotlin collection helpers the shrinker merged into one class: a random element of a collection
 * (CollectionsKt.random) and the size of an iterable or a default (CollectionsKt.collectionSizeOrDefault).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object randomElement(Collection collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
