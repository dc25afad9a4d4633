/*
 * Range over Comparable values, defined by two RangeBound endpoints that the constructor checks.
 * These bounds decide containment, the unbounded test and the text form. A value is inside when
 * the lower bound is below it and the upper bound is not. The range also works as a Condition
 * through apply, which casts its input to Comparable.
 */
package app.core;

import java.io.Serializable;

public final class ComparableRange extends RangeSupport implements Condition, Serializable {
    /**
     * ALL runs from the belowAll sentinel to aboveAll and is the single shared instance that all()
     * returns.
     */
    public static final ComparableRange ALL = create(RangeBound.belowAll(), RangeBound.aboveAll());

    public static ComparableRange all() {
        return ALL;
    }

    public static ComparableRange create(RangeBound lower, RangeBound upper) {
        return new ComparableRange(lower, upper);
    }

    public static ComparableRange closed(Comparable lower, Comparable upper) {
        return create(RangeBound.aboveValue(lower), RangeBound.belowValue(upper));
    }

    public static ComparableRange openClosed(Comparable lower, Comparable upper) {
        return create(RangeBound.aboveValue(lower), RangeBound.aboveValue(upper));
    }

    public final RangeBound lowerBound;
    public final RangeBound upperBound;

    public ComparableRange(RangeBound lower, RangeBound upper) {
        this.lowerBound = (RangeBound) Checks.checkNotNull(lower);
        this.upperBound = (RangeBound) Checks.checkNotNull(upper);
        // This rejects bounds that compare out of order, a lower bound of aboveAll, or an upper
        // bound of belowAll. The message carries the formatted bounds.
        if (lower.compareEndpoints(upper) > 0
                || lower == RangeBound.aboveAll()
                || upper == RangeBound.belowAll()) {
            String range = formatRange(lower, upper);
            throw new IllegalArgumentException(("Invalid range: " + range));
        }
    }

    public boolean containsValue(Comparable value) {
        return contains(value);
    }

    public Comparable upperEndpoint() {
        return this.upperBound.getEndpoint();
    }

    public boolean hasUpperBound() {
        // Only the aboveAll sentinel counts as unbounded, and it is compared by identity rather
        // than equals.
        return this.upperBound != RangeBound.aboveAll();
    }

    public boolean isEmpty() {
        return this.lowerBound.equals(this.upperBound);
    }

    @Override
    public boolean apply(Object input) {
        return containsValue((Comparable) input);
    }

    public boolean contains(Comparable value) {
        Checks.checkNotNull(value);
        // The value goes to checkNotNull before either bound is consulted.
        return lowerBound.isBoundBelow(value) && !upperBound.isBoundBelow(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ComparableRange) {
            ComparableRange other = (ComparableRange) obj;
            return lowerBound.equals(other.lowerBound) && upperBound.equals(other.upperBound);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both bounds are combined with the factor 31, matching equals, which compares the same
        // two fields.
        return lowerBound.hashCode() * 31 + upperBound.hashCode();
    }

    @Override public String toString() {
        return formatRange(lowerBound, upperBound);
    }
    
    public static int compareValues(Comparable c1, Comparable c2) {
        return c1.compareTo(c2);
    }

    public static String formatRange(RangeBound lowerBound, RangeBound upperBound) {
        // Each bound appends its own description, with ".." between them.
        StringBuilder sb = new StringBuilder(16);
        lowerBound.describeLowerBound(sb);
        sb.append("..");
        upperBound.describeUpperBound(sb);
        return sb.toString();
    }
}
