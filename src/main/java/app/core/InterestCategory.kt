/*
 * Serializable pairing of a category string with its list of Interest values.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.mn6")
data class InterestCategory(
    val category: String,
    val interests: List<Interest>
)
