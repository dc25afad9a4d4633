/*
 * Lazily builds and caches a list of four two-element float lists: (0,0), (100,0), (100,100),
 * (0,100). These are the corners of a 100 by 100 square, in order around it. getDefaultList and
 * resolveDefaultList both return the same cached value.
 */
package app.core;

import kotlin.Lazy;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultLists {
    /**
     * The list is built on the first getValue call and reused after that.
     */
    public static final Lazy defaultListLazy = LazyDelegatesKt.lazy(() -> createDefaultList());

    public static final List resolveDefaultList() {
        return (List) defaultListLazy.getValue();
    }

    public static final List getDefaultList() {
        return resolveDefaultList();
    }

    public static final List createDefaultList() {
        // The points run clockwise in screen coordinates, starting at the origin; reordering them
        // changes the shape that any consumer walking them draws.
        return CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f)}), CollectionsKt.listOf(new Float[]{Float.valueOf(100.0f), Float.valueOf(0.0f)}), CollectionsKt.listOf(new Float[]{Float.valueOf(100.0f), Float.valueOf(100.0f)}), CollectionsKt.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(100.0f)})});
    }
}
