/*
 * Scans the array from the start and returns true at the first element equal to value; an empty
 * array gives false.
 */
package app.core;

public abstract class BooleanArrays {
    public static boolean containsBoolean(boolean[] array, boolean value) {
        for (boolean element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }
}
