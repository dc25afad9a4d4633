package ai.lola.app.feature.media_picker.ui.utils

import kotlinx.serialization.Serializable

/**
 * Kind of media the picker takes or returns.
 */
@Serializable
enum class MediaType {
    IMAGE,
    VIDEO,
}
