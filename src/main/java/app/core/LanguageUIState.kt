/*
 * Pairs a language code string with a title held as ImmutableSerializable.
 */
package app.core

data class LanguageUIState(
    val code: String,
    val title: ImmutableSerializable
)
