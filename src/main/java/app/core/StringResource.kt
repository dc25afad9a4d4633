package app.core

import androidx.compose.runtime.Composable
import app.core.StringSourceNode.Listified
import app.core.StringSourceNode.WithReplacedStringResource

fun ofText(value: String): StringSource = StringValue(value)

fun ofResource(resource: Resource<String>): StringSource = StringResourceId(resource)

/**
 * Null args are removed, so later args shift left: (a, null, b) is formatted as (a, b).
 */
fun ofResourceWithArgs(resource: Resource<String>, vararg args: Any?): StringSource =
    StringResourceIdWithArgs(resource, args.filterNotNull())

val StringSource.composed: String
    @Composable
    get() {
        // Nested sources are resolved the same way, recursively.
        return when (this) {
            is StringResourceId -> resource.compose()
            is StringResourceIdWithArgs -> resource.extractComposeResourceArgs(*args.toTypedArray())
            is StringValue -> value
            is StringSourceNode.Listified -> values.joinToString(separator) { it.composed }
            is WithReplacedStringResource -> { //посдтановка строкового ресурса в строковый ресурс
                main.composed.replace(partToReplace, replacement.composed)
            }
        }
    }

/**
 * Appending uses an empty separator.
 */
operator fun StringSource.plus(another: StringSource?): StringSource = joinWith(another, "")

/**
 * A Listified on either side is flattened rather than nested. The given separator then applies
 * between all values, including the receiver's earlier ones.
 */
fun StringSource.joinWith(another: StringSource?, separator: String): StringSource {
    val toAppend: List<StringSource> = when (another) {
        is StringSourceNode -> when (another) {
            is StringSourceNode.WithReplacedStringResource, is StringSourceNode.StringSourceBase -> listOf(another)
            is StringSourceNode.Listified -> another.values
        }

        // A null appends nothing, but the result is still wrapped in a Listified.
        null -> listOf()
    }
    return when (this) {
        is StringSourceNode.Listified -> Listified(values + toAppend, separator)
        is StringSourceNode.WithReplacedStringResource, is StringSourceNode.StringSourceBase -> Listified(
            listOf(this) + toAppend,
            separator
        )
    }
}

/**
 * Nothing is replaced here; the substitution happens only when the result is composed.
 */
fun StringSource.replaceIn(oldValue: String, newValue: StringSource): StringSource {
    return WithReplacedStringResource(
        this,
        partToReplace = oldValue,
        replacement = newValue
    )
}
