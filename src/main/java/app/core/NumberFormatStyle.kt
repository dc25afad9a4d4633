package app.core

/** How AnimatedNumber prints its value: [format] is a String.format pattern. */
enum class NumberFormatStyle(val format: String) {
    /** No decimals. */
    ZERO("%.0f"),
}

/** [value] printed with the String.format pattern [format]. */
fun format2(format: String, value: Float): String = format.format(value)
