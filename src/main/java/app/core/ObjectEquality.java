/*
 * Offers null-safe equality and a varargs hash that match Objects.equals and Objects.hash.
 */
package app.core;

import java.util.Arrays;

public abstract class ObjectEquality extends UtilityBase {
    public static boolean areEqual(Object obj, Object obj2) {
        // Two nulls, or the same reference, compare equal; a null first argument against a
        // non-null one gives false.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static int hashAll(Object... objArr) {
        // Hashes the elements in order; a null array gives 0.
        return Arrays.hashCode(objArr);
    }
}
