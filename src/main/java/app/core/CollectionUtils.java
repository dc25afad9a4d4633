/*
 * Static array and HashMap helpers; the two map helpers delegate to HashMaps.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;

public abstract class CollectionUtils {

    public static Object[] copyRange(Object[] original, int from, int to, Object[] arrayType) {
        return Arrays.copyOfRange(original, from, to, arrayType.getClass());
    }

    public static Object[] copyOfLength(Object[] original, int newLength) {
        // A non-empty input is first cut to length zero, so the result is newLength nulls of the
        // same array type; e.g. two strings and length 3 give three nulls.
        return Arrays.copyOf(
                (original.length == 0) ? original : Arrays.copyOf(original, 0), newLength);
    }

    public static Map newHashMapWithExpectedSize(int expectedSize) {
        return HashMaps.withExpectedSize(expectedSize);
    }

    public static Map newEmptyHashMap() {
        return HashMaps.create();
    }
}
