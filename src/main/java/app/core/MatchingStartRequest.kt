/*
 * Serializable request whose platform, app version and brand fields use header-style serial names;
 * the optional fields default to null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchingStartRequest(
    val matchingFilter: String,
    val humanReadableId: Int? = null,
    @SerialName("X-Platform")
    val os: String? = null,
    @SerialName("X-App-Version")
    val version: Long? = null,

    @SerialName("X-Brand-Id")
    val brand: Int? = null
)
