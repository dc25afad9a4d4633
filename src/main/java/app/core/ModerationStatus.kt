package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status of content moderation review.
 */
@Serializable
@SerialName("l.o.l.a.ig8")
sealed interface ModerationStatus {

    /**
     * Content is awaiting moderation review.
     */
    @Serializable
    @SerialName("com.sytevel.core.model.ModerationStatus.OnModeration")
    data object OnModeration : ModerationStatus

    /**
     * Content has been rejected after moderation review.
     */
    @Serializable
    @SerialName("com.sytevel.core.model.ModerationStatus.Rejected")
    data object Rejected : ModerationStatus

    /**
     * Content has been approved.
     */
    @Serializable
    @SerialName("com.sytevel.core.model.ModerationStatus.Approved")
    data object Approved : ModerationStatus

    companion object {
        /**
         * Parses a raw moderation status string.
         *
         * @param value Raw string value
         * @return Corresponding [ModerationStatus] or [Approved] for null or unknown values
         */
        fun fromValue(value: String?): ModerationStatus = when (value) {
            "on_moderation" -> OnModeration
            "rejected" -> Rejected
            "approved" -> Approved
            else -> Approved
        }
    }
}
