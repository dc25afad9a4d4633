/*
 * Holds optional alignment and text-grouping settings as serializable drawable options, and
 * encodes the alignment through ChatItemSerializer.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class AlignmentOptions(
    @Serializable(with = ChatItemSerializer::class)
    val alignment: Alignment? = null,
    val grouping: TextGrouping? = null
): DrawableOptions {
    // The alignment is deep-copied; the grouping instance is shared.
    fun copyDeep(): AlignmentOptions = AlignmentOptions(alignment?.deepCopy(), grouping)
}
