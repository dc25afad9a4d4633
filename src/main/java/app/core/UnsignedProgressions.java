/*
 * Finds the last value of an unsigned stepped range, in int and long versions. All comparisons and
 * remainders use unsigned operations, so values with the sign bit set count as large positives.
 */
package app.core;

public abstract class UnsignedProgressions {
    /**
     * Returns (a − b) mod c, computed without overflow. For example, with a=10, b=3, c=4: 10 mod 4
     * is 2 and 3 mod 4 is 3. Since 2 is below 3, the result is 2 − 3 + 4 = 3, which matches 7 mod
     * 4.
     */
    public static final int lastElementDifference_Nkh28Cs(int i10, int i11, int i12) {
        int remainderUnsigned = Integer.remainderUnsigned(i10, i12);
        int remainderUnsigned2 = Integer.remainderUnsigned(i11, i12);
        return Integer.compareUnsigned(remainderUnsigned, remainderUnsigned2) >= 0 ? UnsignedInt.constructorImpl(remainderUnsigned - remainderUnsigned2) : UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(remainderUnsigned - remainderUnsigned2) + i12);
    }

    /**
     * Follows the same steps as the int version, using long remainders and comparisons.
     */
    public static final long lastElementDifference_7ftBX0g(long j5, long j10, long j11) {
        long remainderUnsigned = Long.remainderUnsigned(j5, j11);
        long remainderUnsigned2 = Long.remainderUnsigned(j10, j11);
        return Long.compareUnsigned(remainderUnsigned, remainderUnsigned2) >= 0 ? UnsignedLong.unboxImpl(remainderUnsigned - remainderUnsigned2) : UnsignedLong.unboxImpl(UnsignedLong.unboxImpl(remainderUnsigned - remainderUnsigned2) + j11);
    }

    /**
     * For a positive step, an empty or single-point range (start ≥ end) returns end. Otherwise it
     * goes back from end by the misalignment. For example, start=1, end=10, step=4 gives 10 − 1 =
     * 9, the last value of 1, 5, 9.
     */
    public static final long getProgressionLastElement_7ftBX0g(long j5, long j10, long j11) {
        if (j11 > 0) {
            return Long.compareUnsigned(j5, j10) >= 0 ? j10 : UnsignedLong.unboxImpl(j10 - lastElementDifference_7ftBX0g(j10, j5, UnsignedLong.unboxImpl(j11)));
        }
        // For a negative step the roles swap: the misalignment is measured from start to end using
        // the step's magnitude, then added to end.
        if (j11 < 0) {
            return Long.compareUnsigned(j5, j10) <= 0 ? j10 : UnsignedLong.unboxImpl(j10 + lastElementDifference_7ftBX0g(j5, j10, UnsignedLong.unboxImpl(-j11)));
        }
        // A zero step cannot advance, so it is rejected rather than looping forever.
        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * Follows the same logic as the long version, with int arithmetic.
     */
    public static final int getProgressionLastElement_Nkh28Cs(int i10, int i11, int i12) {
        if (i12 > 0) {
            return Integer.compareUnsigned(i10, i11) >= 0 ? i11 : UnsignedInt.constructorImpl(i11 - lastElementDifference_Nkh28Cs(i11, i10, UnsignedInt.constructorImpl(i12)));
        }
        if (i12 < 0) {
            return Integer.compareUnsigned(i10, i11) <= 0 ? i11 : UnsignedInt.constructorImpl(i11 + lastElementDifference_Nkh28Cs(i10, i11, UnsignedInt.constructorImpl(-i12)));
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
