package app.core

import kotlinx.serialization.Serializable

/** Screen a report was sent from; goes to the server with the report. */
@Serializable
enum class ReportSource {
    UNKNOWN,
    CHAT,
    PROFILE,
    MEDIA,
    CALL_PUBLIC,
    CALL_PRIVATE,
}
