/*
 * Picks the form for a plural category key; unmatched keys, including "other", return other.
 */
package app.core

fun PluralForms.pluralForm(key: String): String? = when(key) {
    "zero" -> zero
    "one" -> one
    "two" -> two
    "few" -> few
    "many" -> many
    else -> other
}
