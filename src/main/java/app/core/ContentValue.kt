/*
 * Models content either as one plain string or as a list of strings.
 */
package app.core

sealed interface ContentValue {

    @JvmInline
    value class Str(val value: String) : ContentValue

    @JvmInline
    value class Template(val value: List<String>) : ContentValue
}
