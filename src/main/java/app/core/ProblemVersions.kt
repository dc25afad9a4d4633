package app.core

import kotlinx.serialization.Serializable

/**
 * The app versions, per platform, that have the model problem; either list may be empty.
 */
@Serializable
data class ProblemVersions(
    val android: List<Int> = emptyList(),
    val ios: List<Int> = emptyList(),
)
