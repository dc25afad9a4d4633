/*
 * Describes texts as StringSource values that stay unresolved until composition, then turns them
 * into plain or styled strings. The of* factories wrap literals and resources, joinWith and plus
 * build flat lists, replaceIn and styled wrap a source, and compose walks the tree recursively
 * through the current locale's resources.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.core.StringSource.Listified
import app.core.StringSource.WithReplacedStringResource
import org.jetbrains.compose.resources.stringResource

fun ofText(value: String): StringSource = StringValue2(value)

fun ofResource(resource: StringResource): StringSource = StringResourceId(resource)

@JvmName("textOf")
fun String.ofText(): StringSource = ofText(this)

@JvmName("resourceOf")
fun StringResource.ofResource(): StringSource = ofResource(this)

/**
 * Null arguments are dropped rather than passed, so later ones move down a position: (null, "x")
 * formats with "x" as the first argument.
 */
fun ofResourceWithArgs(resource: StringResource, vararg args: Any?): StringSource =
    StringResourceIdWithArgs(resource, args.filterNotNull())

@Composable
fun ImmutableSerializable.compose(): String {
    // Lists join their resolved parts with their own separator, a replacement swaps every
    // occurrence of partToReplace in the resolved main text, and a styled source yields only its
    // main text, its style reaching the screen only through composeAnnotated.
    return when (this) {
        is StringResourceId -> resource.compose()
        is StringResourceIdWithArgs -> resource.compose(*args.toTypedArray())
        is StringValue2 -> value
        is StringSource.Listified -> values.map { it.compose() }.joinToString(separator)
        is WithReplacedStringResource -> { //посдтановка строкового ресурса в строковый ресурс
            main.compose().replace(partToReplace, replacement.compose())
        }
        is StringSource.WithStyledPart -> main.compose()
    }
}

/** The resource's text in the current locale, formatted with [formatArgs]. */
@Composable
fun StringResource.compose(vararg formatArgs: Any): String = stringResource(this, *formatArgs)

/** The same texts in the property form and the plain-call form some screens use. */
val ImmutableSerializable.compose: String
    @Composable get() = compose()

val StringResource.compose: String
    @Composable get() = compose()

@Composable
@JvmName("composeText")
fun compose(text: ImmutableSerializable): String = text.compose()

/**
 * a + null yields a one-item list that renders as a alone.
 */
operator fun StringSource.plus(another: StringSource?): StringSource = joinWith(another, "")

/** [StringSource.plus] in call form. */
@JvmName("plusOf")
fun plus(source: StringSource, another: StringSource?): StringSource = source.plus(another)

/**
 * Flattens one level: a Listified argument adds its own values and null adds nothing. The result
 * takes this call's separator for every item, so Listified([a, b], ", ") joined with c and ""
 * renders "abc" rather than "a, bc".
 */
fun StringSource.joinWith(another: StringSource?, separator: String): StringSource {
    val toAppend: List<ImmutableSerializable> = when (another) {
        is StringSource -> when (another) {
            is StringSource.WithReplacedStringResource, is StringSource.WithStyledPart,
            is StringSource.StringSourceBase -> listOf(another)
            is StringSource.Listified -> another.values
        }

        null -> listOf()
    }
    return when (this) {
        is StringSource.Listified -> Listified(values + toAppend, separator)
        is StringSource.WithReplacedStringResource, is StringSource.WithStyledPart,
        is StringSource.StringSourceBase -> Listified(
            listOf(this) + toAppend,
            separator
        )
    }
}

fun StringSource.replaceIn(oldValue: String, newValue: StringSource): StringSource {
    return WithReplacedStringResource(
        this,
        partToReplace = oldValue,
        replacement = newValue
    )
}

/** Draws [part] in [style] wherever it stands in this text. */
fun StringSource.styled(part: StringSource, style: SpanStyle): StringSource =
    StringSource.WithStyledPart(this, part, style)

/** The text with its styled parts; a text without any is plain. */
@Composable
fun ImmutableSerializable.composeAnnotated(): AnnotatedString {
    if (this !is StringSource.WithStyledPart) return AnnotatedString(compose())
    val text = main.compose()
    val partText = part.compose()
    return buildAnnotatedString {
        append(text)
        val partStyle = style ?: return@buildAnnotatedString
        // indexOf of an empty string matches at the start index without advancing, so this return
        // keeps the loop below from running forever.
        if (partText.isEmpty()) return@buildAnnotatedString
        // Styles each non-overlapping occurrence: text "abab" with part "ab" gets ranges 0..2 and
        // 2..4, while "aaa" with "aa" gets only 0..2.
        var start = text.indexOf(partText)
        while (start >= 0) {
            addStyle(partStyle, start, start + partText.length)
            start = text.indexOf(partText, start + partText.length)
        }
    }
}
