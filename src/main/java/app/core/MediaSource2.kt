package app.core

import kotlinx.serialization.Serializable

/** Why block-and-report was opened: a plain report, or at the end of a call. */
@Serializable
enum class MediaSource2 {
    Report,
    EndCall,
}
