/*
 * Static helpers for checked long-to-char narrowing, linear char search, and joining two bytes
 * into a char.
 */
package app.core;

public abstract class PrimitiveCasts {

    public static char toCharExact(long value) {
        char result = (char)((int)value);
        // The narrowed value is compared back with the original; for example, 65536 narrows to 0,
        // so checkArgument receives false.
        Preconditions3.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    public static boolean containsChar(char[] array, char value) {
        for (char item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    public static char bytesToChar(byte high, byte low) {
        // Masking low with 255 stops sign extension; for example, high 0x12 and low -1 give
        // 0x12FF.
        return (char)(high << 8 | low & 255);
    }
}
