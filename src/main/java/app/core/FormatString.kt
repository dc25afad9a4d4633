/*
 * Holds a template string and fills its placeholders with given arguments.
 */
package app.core

class FormatString(val value: String) {
    fun format(vararg args: String): String = formatPlaceholders(value, *args)
}
