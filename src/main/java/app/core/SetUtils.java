/*
 * Copies an array into an unmodifiable set and rejects nulls and duplicates.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class SetUtils {
    public static Set toUniqueSet(Object[] elements) {
        HashSet hashSet = new HashSet(elements.length);
        for (Object element : elements) {
            // A null element throws NullPointerException, and a repeat such as {"a", "a"} throws
            // IllegalArgumentException naming the element, so no partial set is returned.
            Objects.requireNonNull(element);
            if (!hashSet.add(element)) {
                throw new IllegalArgumentException("duplicate element: " + element);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
