/*
 * Casts a long to int after checking that its upper 32 bits are zero.
 */
package app.core;

public abstract class IntConversions {
    public static int checkedToInt(long j) {
        Preconditions.checkArgument((j >> 32) == 0, "out of range: %s", j);
        return (int) j;
    }
}
