/*
 * Serializable layout of ranges, a document and an alignment, written under single-letter keys;
 * resolve builds a new layout from each part's resolved form.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.a6d")
internal class DocumentLayout(
    @SerialName("a")
    val ranges: List<Range>,
    @SerialName("d")
    val document: Document,
    @SerialName("m")
    val alignment: Alignment2
) : Drawable {
    fun resolve(): DocumentLayout {
        // Keeps the range count and order, and leaves this layout's own fields as they are.
        val resolvedRanges = ranges.map { range ->
            range.resolve()
        }
        val resolvedDocument = document.resolve()
        val resolvedAlignment = alignment.resolve()
        val resolvedLayout = DocumentLayout(
            ranges = resolvedRanges,
            document = resolvedDocument,
            alignment = resolvedAlignment
        )
        return resolvedLayout
    }
}
