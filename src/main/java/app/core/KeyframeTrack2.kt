/*
 * Evaluates a keyframe track at a layer's progress. Keyframes are ordered by fraction, and
 * neighbouring pairs become progress ranges. Outside the first and last fractions, valueAt clamps
 * to startValue or endValue. Otherwise it binary-searches the range holding the progress and
 * passes the keyframe, its from and to values and the local fraction to map. An empty track yields
 * emptyValue.
 */
package app.core

internal class KeyframeTrack2(
    override val index: Int?,
    val keyframes: List<Interpolatable>,
    val emptyValue: Any,
    val map: (Interpolatable, Any?, Any?, Float) -> Any?,
) : ListedKeysSource {
    override var parent: ExtendedRuntime? = null
    override val cache: MutableMap<Any?, Any?> = HashMap()

    // Falls back to the original list when it is already in order
    val sortedKeyframes = listKeys().sortedWith(FractionComparator()).let {
        // sortedWith is stable, so keyframes with equal fractions keep their given order.
        if(it == listKeys())
            null
        else
            it
    } ?: listKeys()

    // Progress interval between each pair of consecutive keyframes
    private val ranges = if (listKeys().isNotEmpty())
        /**
         * ranges[i] spans keyframe i to keyframe i+1, so a found range index is also the index of
         * its starting keyframe.
         */
        sortedKeyframes.zipWithNext { a, b ->
            a.fraction..b.fraction
        } else
        listOf()

    /**
     * Positive means the range lies above the progress, as binarySearch expects; a progress
     * exactly on a shared boundary matches either neighbour.
     */
    private fun compareToRange(state: LayerState, range: ClosedFloatingPointRange<Float>) = when {
        state.currentProgress < range.start -> 1
        state.currentProgress > range.endInclusive -> -1
        else -> 0
    }

    /**
     * Lazy so that an empty track does not throw from first() or last() during construction.
     */
    private val firstFractionLazy = lazy { sortedKeyframes.first().fraction }
    val firstFraction: Float by firstFractionLazy
    private val lastFractionLazy = lazy { sortedKeyframes.last().fraction }
    val lastFraction: Float by lastFractionLazy

    override fun valueAt(state: LayerState): Any? = when {
        sortedKeyframes.isEmpty() -> emptyValue
        // Checked before the first bound, so when the first and last fractions are equal, progress
        // at that fraction goes to endValue.
        state.currentProgress >= lastFraction -> endValue()
        state.currentProgress <= firstFraction -> startValue()
        else -> {
            val rangeIndex = ranges.binarySearch { range -> compareToRange(state, range) }
            require(rangeIndex >= 0, invalidKeyframeProvider)
            val range = ranges[rangeIndex]
            // E.g. range 0.2..0.6 at progress 0.3 gives 0.1 / 0.4 = 0.25.
            val rangeFraction = (state.currentProgress - range.start) / (range.endInclusive - range.start)
            val interpolatable = this.sortedKeyframes[rangeIndex]
            map(
                interpolatable,
                requireNotNull(interpolatable.start, invalidKeyframeProvider),
                requireNotNull(
                    interpolatable.endValue ?: this.sortedKeyframes.getOrNull(rangeIndex + 1)?.start,
                    invalidKeyframeProvider
                ),
                rangeFraction
            )
        }
    }

    private fun startValue(): Any? {
        val first = sortedKeyframes.first()
        return map(
            first,
            requireNotNull(first.start, invalidKeyframeProvider),
            requireNotNull(
                first.endValue
                    ?: sortedKeyframes.getOrNull(1)?.start,
                invalidKeyframeProvider
            ),
            0.0f
        )
    }

    private fun endValue(): Any? {
        // Second-to-last keyframe; with one keyframe getOrNull(-1) is null, so both values fall
        // back to last.start.
        val second = sortedKeyframes.getOrNull(sortedKeyframes.lastIndex - 1)
        val last = sortedKeyframes.last()
        return map(
            last,
            requireNotNull(second?.start ?: last.start, invalidKeyframeProvider),
            requireNotNull(
                last.start
                    ?: second?.end
                    ?: second?.start,
                invalidKeyframeProvider
            ),
            1.0f
        )
    }

    override fun listKeys(): List<Interpolatable> = keyframes

    class FractionComparator: Comparator<Interpolatable> {
        override fun compare(o1: Interpolatable, o2: Interpolatable): Int =
            compareValues(o1.fraction, o2.fraction)
    }
}
