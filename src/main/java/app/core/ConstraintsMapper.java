/*
 * Converts packed Compose Constraints into a Decoder2 that holds one Dimension2 for width and one
 * for height; constraintsToSize only forwards to toSize.
 */
package app.core;

import androidx.compose.ui.unit.Constraints;

/**
 * Maps a constraints constrained size into a non-constrained size converting zero-constraints
 * as null.
 */
public abstract class ConstraintsMapper {
    public static final Decoder2 constraintsToSize(long constraints) {
        return toSize(constraints);
    }

    public static final Decoder2 toSize(long constraints) {
        if (Constraints.isZero_impl(constraints)) {
            return null;
        }
        // Each bounded axis becomes an exact pixel size taken from its maximum, and an unbounded
        // axis becomes Auto; for example, max width 200 with unbounded height gives Exact 200 and
        // Auto.
        return new Decoder2(
                Constraints.getHasBoundedWidth_impl(constraints)
                        ? Dimension2.Exact.of(PixelSize.of(Constraints.getMaxWidth_impl(constraints)))
                        : Dimension2.Auto.INSTANCE,
                Constraints.getHasBoundedHeight_impl(constraints)
                        ? Dimension2.Exact.of(PixelSize.of(Constraints.getMaxHeight_impl(constraints)))
                        : Dimension2.Auto.INSTANCE);
    }
}
