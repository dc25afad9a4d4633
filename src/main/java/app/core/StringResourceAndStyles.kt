/*
 * Pairs a UiText with an optional span style and optional clickable or URL link annotations, and
 * gives the pair value equality written out by hand over all four fields. Two instances are equal
 * when every field is equal, and a null field matches only another null.
 */
package app.core

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

class StringResourceAndStyles(
    val stringResourceToReplaceStyle: UiText,
    val style: SpanStyle? = null,
    val clickable: LinkAnnotation.Clickable? = null,
    val url: LinkAnnotation.Url? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringResourceAndStyles) return false

        if (stringResourceToReplaceStyle != other.stringResourceToReplaceStyle) return false
        if (style != other.style) return false
        if (clickable != other.clickable) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Combines the four field hashes with a factor of 31 and counts null as 0, which keeps it
     * consistent with equals. With all three optional fields null the result is 29791 times the
     * text's hash.
     */
    override fun hashCode(): Int {
        var result = stringResourceToReplaceStyle.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (clickable?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StringResourceAndStyles(stringResourceToReplaceStyle=$stringResourceToReplaceStyle, style=$style, clickable=$clickable, url=$url)"
    }
}
