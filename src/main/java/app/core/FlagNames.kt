/*
 * Turns an integer bitfield into a bracketed, comma-separated list of flag names, one name per
 * recognised set bit.
 */
package app.core

/** Human-readable string for a bitfield flag value (e.g. "[BlurEnabled, FallbackTint]"). */
object FlagNames {
    /**
     * Names appear in the order of the checks below, not bit order, so 16384 and 32768 follow 16.
     * Example: 1025 (1 plus 1024) gives "[BlurEnabled, FallbackTint]". Bits with no check are
     * ignored, and 0 gives "[]".
     */
    fun describeFlags(flags: Int): String {
        val names = mutableListOf<String>()
        if (flags and 1 != 0) names.add("BlurEnabled")
        if (flags and 2 != 0) names.add("InputScale")
        if (flags and 4 != 0) names.add("ScreenPosition")
        if (flags and 8 != 0) names.add("RelativePosition")
        if (flags and 16 != 0) names.add("Size")
        if (flags and 16384 != 0) names.add("LayerSize")
        if (flags and 32768 != 0) names.add("LayerOffset")
        if (flags and 32 != 0) names.add("BlurRadius")
        if (flags and 64 != 0) names.add("NoiseFactor")
        if (flags and 128 != 0) names.add("Mask")
        if (flags and 256 != 0) names.add("BackgroundColor")
        if (flags and 512 != 0) names.add("Tints")
        if (flags and 1024 != 0) names.add("FallbackTint")
        if (flags and 2048 != 0) names.add("Alpha")
        if (flags and 4096 != 0) names.add("Progressive")
        if (flags and 8192 != 0) names.add("Areas")
        if (flags and 524288 != 0) names.add("ExpandLayer")
        if (flags and 1048576 != 0) names.add("ForcePreDraw")
        return names.joinToString(", ", "[", "]")
    }
}
