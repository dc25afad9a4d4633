package app.core

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.SpanStyle
import kotlinx.serialization.Serializable

@Serializable
@Immutable
sealed interface StringSource : UiText {

    /**
     * The leaf sources (a resource, a resource with arguments, a plain value); they are declared in
     * their own files of this package.
     */
    @Serializable
    sealed interface StringSourceBase : StringSource

    /**
     * Provides a string that is a decoration of another string.
     *
     * @property main the wrapped string source
     * @property partToReplace substring of [main] to replace
     * @property replacement source that replaces [partToReplace]
     */
    @Serializable
    @Immutable
    data class WithReplacedStringResource(
        val main: ImmutableSerializable,
        val partToReplace: String,
        val replacement: ImmutableSerializable
    ) : StringSource

    /**
     * Values use the wider ImmutableSerializable type, so any such value, including other
     * StringSources, can be nested.
     */
    @Serializable
    @Immutable
    data class Listified(val values: List<ImmutableSerializable>, val separator: String) : StringSource

    /**
     * [main] with each occurrence of [part] drawn in [style]. The style is not saved with the
     * text, so a restored text shows plain.
     */
    @Serializable
    @Immutable
    data class WithStyledPart(
        val main: ImmutableSerializable,
        val part: ImmutableSerializable,
        @kotlinx.serialization.Transient val style: SpanStyle? = null,
    ) : StringSource
}
