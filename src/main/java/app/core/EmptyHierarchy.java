/*
 * Provides a shared Pair of null and an empty list as a constant.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class EmptyHierarchy {
    public static final Pair EMPTY = new Pair<>(null, CollectionsKt.emptyList());
}
