/*
 * A serializable success count that decodes to zero when the field is absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class Matches(val success: Int = 0)
