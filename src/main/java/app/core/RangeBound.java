/*
 * Models one end of a range over Comparable values and orders such ends against each other. Four
 * kinds exist: BelowValue and AboveValue wrap a non-null endpoint, while BelowAll and AboveAll are
 * singletons for the unbounded ends. Each kind decides membership through isBoundBelow. Each also
 * writes its half of interval notation through describeLowerBound or describeUpperBound, so a
 * range prints as one bound's lower text followed by another's upper text. Equality, hashing and
 * compareTo all derive from compareEndpoints, which ranks the singletons outside every value and
 * breaks ties on equal endpoints by kind.
 */
package app.core;

import java.io.Serializable;

public abstract class RangeBound implements Comparable, Serializable {
    public final Comparable endpoint;

    public RangeBound(Comparable endpoint2) {
        this.endpoint = endpoint2;
    }

    public Comparable getEndpoint() {
        return this.endpoint;
    }

    public abstract boolean isBoundBelow(Comparable c);

    /**
     * BelowValue and AboveValue use this version. The singleton checks come first and match by
     * identity, so a singleton's endpoint never reaches compareValues.
     */
    public int compareEndpoints(RangeBound rangeBound) {
        if (rangeBound == belowAll()) {
            return 1;
        }
        if (rangeBound == aboveAll()) {
            return -1;
        }
        int compareValues = ComparableRange.compareValues(this.endpoint, rangeBound.endpoint);
        if (compareValues != 0) {
            return compareValues;
        }
        // Equal endpoints are split by kind. Boolean.compare ranks true above false, so
        // BelowValue(5) against AboveValue(5) gives 1 and the reverse gives -1. This places
        // BelowValue just after the value and AboveValue just before it, while two bounds of the
        // same kind and value compare as 0.
        return Boolean.compare(this instanceof BelowValue, rangeBound instanceof BelowValue);
    }

    @Override
    public abstract int hashCode();

    public static RangeBound aboveAll() {
        return AboveAll.getInstance();
    }

    public static RangeBound aboveValue(Comparable c) {
        return new AboveValue(c);
    }

    public static RangeBound belowValue(Comparable c) {
        return new BelowValue(c);
    }

    @Override
    public boolean equals(Object of) {
        if (of instanceof RangeBound) {
            // A ClassCastException raised while comparing is reported as not equal instead of
            // escaping equals.
            try {
                if (compareEndpoints((RangeBound) of) == 0) {
                    return true;
                }
                return false;
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    public static RangeBound belowAll() {
        return BelowAll.getInstance();
    }

    public abstract void describeLowerBound(StringBuilder sb);

    public abstract void describeUpperBound(StringBuilder sb);

    /**
     * Bound that sits just above its endpoint: as a lower bound it excludes the value, printing
     * "(5", and as an upper bound it includes it, printing "5]".
     */
    public static final class BelowValue extends RangeBound {
        public BelowValue(Comparable c) {
            super((Comparable) Checks.checkNotNull(c));
        }

        @Override
        public int compareTo(Object o) {
            return super.compareEndpoints((RangeBound) o);
        }

        @Override
        public int hashCode() {
            // Complementing the endpoint hash keeps BelowValue(v) and AboveValue(v), which are
            // unequal, from sharing a hash code.
            return this.endpoint.hashCode() ^ -1;
        }

        @Override
        public void describeLowerBound(StringBuilder sb) {
            sb.append('(');
            sb.append(this.endpoint);
        }

        @Override
        public void describeUpperBound(StringBuilder sb) {
            sb.append(this.endpoint);
            sb.append(']');
        }

        @Override
        public boolean isBoundBelow(Comparable c) {
            // Strict comparison: a value equal to the endpoint is not above this bound, so
            // BelowValue(5) accepts 6 but not 5.
            return ComparableRange.compareValues(this.endpoint, c) < 0;
        }

        public String toString() {
            String valueOf = String.valueOf(this.endpoint);
            StringBuilder sb = new StringBuilder(valueOf.length() + 2);
            sb.append("/");
            sb.append(valueOf);
            sb.append("\\");
            return sb.toString();
        }
    }

    /**
     * Bound that sits just below its endpoint: inclusive "[5" as a lower bound and exclusive "5)"
     * as an upper bound.
     */
    public static final class AboveValue extends RangeBound {
        public AboveValue(Comparable c) {
            super((Comparable) Checks.checkNotNull(c));
        }

        @Override
        public int compareTo(Object o) {
            return super.compareEndpoints((RangeBound) o);
        }

        @Override
        public int hashCode() {
            return this.endpoint.hashCode();
        }

        @Override
        public void describeLowerBound(StringBuilder sb) {
            sb.append('[');
            sb.append(this.endpoint);
        }

        @Override
        public void describeUpperBound(StringBuilder sb) {
            sb.append(this.endpoint);
            sb.append(')');
        }

        @Override
        public boolean isBoundBelow(Comparable c) {
            // Non-strict comparison, so AboveValue(5) accepts 5 and everything greater.
            return ComparableRange.compareValues(this.endpoint, c) <= 0;
        }

        public String toString() {
            String valueOf = String.valueOf(this.endpoint);
            StringBuilder sb = new StringBuilder(valueOf.length() + 2);
            sb.append("\\");
            sb.append(valueOf);
            sb.append("/");
            return sb.toString();
        }
    }

    /**
     * Singleton below every other bound. It can only start a range, so describeUpperBound throws
     * AssertionError, and isBoundBelow accepts every value.
     */
    public static final class BelowAll extends RangeBound {
        public static final BelowAll INSTANCE = new BelowAll();

        @Override
        public int compareTo(Object o) {
            return compareEndpoints((RangeBound) o);
        }

        @Override
        public boolean isBoundBelow(Comparable comparable) {
            return true;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public void describeLowerBound(StringBuilder sb) {
            sb.append("(-\u221e");
        }

        @Override
        public void describeUpperBound(StringBuilder sb) {
            throw new AssertionError();
        }

        /**
         * There is no finite endpoint on this side, so callers must check the kind before asking
         * for it.
         */
        @Override
        public Comparable getEndpoint() {
            throw new IllegalStateException("range unbounded on this side");
        }

        @Override
        public int compareEndpoints(RangeBound rangeBound) {
            // Only the shared INSTANCE equals itself; every other bound, including AboveAll, ranks
            // above this one.
            if (rangeBound == this) {
                return 0;
            }
            return -1;
        }

        public String toString() {
            return "-\u221e";
        }

        public BelowAll() {
            super("");
        }

        public static BelowAll getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Mirror of BelowAll: above every bound, usable only as the end of a range, and above no
     * value.
     */
    public static final class AboveAll extends RangeBound {
        public static final AboveAll INSTANCE = new AboveAll();

        @Override
        public int compareTo(Object o) {
            return compareEndpoints((RangeBound) o);
        }

        @Override
        public boolean isBoundBelow(Comparable comparable) {
            return false;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public void describeLowerBound(StringBuilder sb) {
            throw new AssertionError();
        }

        @Override
        public void describeUpperBound(StringBuilder sb) {
            sb.append("+\u221e)");
        }

        @Override
        public Comparable getEndpoint() {
            throw new IllegalStateException("range unbounded on this side");
        }

        @Override
        public int compareEndpoints(RangeBound rangeBound) {
            // Returns 1 against anything but itself, so no finite bound can reach the top end.
            if (rangeBound == this) {
                return 0;
            }
            return 1;
        }

        public String toString() {
            return "+\u221e";
        }

        public AboveAll() {
            super("");
        }

        public static AboveAll getInstance() {
            return INSTANCE;
        }
    }
}
