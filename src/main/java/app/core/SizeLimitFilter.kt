/*
 * Reports whether an item's width and height both exceed 100, treating measures that are not exact
 * as unbounded.
 */
package app.core

class SizeLimitFilter(options: FilterOptions) : ItemFilter {


    private companion object {
        private const val MIN_VALID_DIMENSION = 100

    }

    override val isEnabled: Boolean
        get() = FileDescriptorCounter.checkAvailable(null)

    // A dimension without an exact value counts as unbounded.
    override fun isOversized(priority: Priority): Boolean {
        val sourceWidth = priority.width.let { if (it is Measure.Exact) it.value else Int.MAX_VALUE }
        // Both must exceed 100: Exact 150 by Exact 80 gives false, while Exact 150 with a height
        // that is not exact gives true.
        return sourceWidth > MIN_VALID_DIMENSION &&
            priority.height.let { if (it is Measure.Exact) it.value else Int.MAX_VALUE } > MIN_VALID_DIMENSION
    }

}
