/*
 * Serializable navigation arguments for the matching search screen; only isFirstMatching must be
 * supplied, and the other fields default.
 */
package ai.lola.app.feature.matching_process.ui.search

import kotlinx.serialization.Serializable

@Serializable
data class MatchingProcessNavArgs(
    val userWhoLeftTheChat: String? = null,
    val isFirstMatching: Boolean,
    val showBeReadyBottomSheet: Boolean = false,
    val isConverted: Boolean = false,
)
