/*
 * Stores a user's current avatar URLs, the URLs awaiting moderation and a required mascot URL, and
 * works out which URL to show. The constructor is private, so instances come from the companion
 * factories or from deserialization. The computed properties check each candidate in a fixed
 * order, skip any that is null or blank, and fall back to mascotUrl.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * Only the six constructor properties are serialized, since the computed getters have no backing
 * fields; the fields with defaults may be left out of the input.
 */
@Serializable
public data class UserAvatarDomain private constructor(
    public val currentUrl: Url? = null,
    public val currentThumbnailUrl: Url? = null,
    public val urlOnModeration: Url? = null,
    public val thumbnailUrlOnModeration: Url? = null,
    public val mascotUrl: Url,
    public val moderationStatus: ModerationStatus? = null,
) {
    /** Current avatar URL, or the mascot when it is missing or blank. */
    public val displayUrl: Url
        get() = currentUrl?.takeIf { url -> url.value.isNotBlank() } ?: mascotUrl

    /** Resolved thumbnail URL with deterministic fallback logic, ending with the mascot. */
    public val displayThumbnailUrl: Url
        get() =
            currentThumbnailUrl?.takeIf { url -> url.value.isNotBlank() }
                ?: currentUrl?.takeIf { url -> url.value.isNotBlank() }
                ?: thumbnailUrlOnModeration?.takeIf { url -> url.value.isNotBlank() }
                ?: urlOnModeration?.takeIf { url -> url.value.isNotBlank() }
                ?: mascotUrl

    /** Current thumbnail or avatar URL, falling back to the mascot. */
    public val availableUrl: Url
        get() =
            currentThumbnailUrl?.takeIf { url -> url.value.isNotBlank() }
                ?: currentUrl?.takeIf { url -> url.value.isNotBlank() }
                ?: mascotUrl

    /** Current thumbnail URL, or the mascot when it is missing or blank. */
    public val thumbnailOrMascotUrl: Url
        get() = currentThumbnailUrl?.takeIf { url -> url.value.isNotBlank() } ?: mascotUrl

    public companion object {
        /**
         * All optional fields stay null, so every display property returns this mascot Url
         * unchanged, even though it is built from an empty string.
         */
        public fun createEmpty(): UserAvatarDomain =
            UserAvatarDomain(mascotUrl = Url(""))

        /**
         * Each optional string passes through Url.fromNonBlank, but mascotUrl is wrapped directly
         * and never filtered. For example, create(currentUrl = "a", mascotUrl = "m") makes both
         * displayThumbnailUrl and availableUrl resolve to "a".
         */
        public fun create(
            currentUrl: String? = null,
            currentThumbnailUrl: String? = null,
            urlOnModeration: String? = null,
            thumbnailUrlOnModeration: String? = null,
            mascotUrl: String,
            moderationStatus: ModerationStatus? = null,
        ): UserAvatarDomain =
            UserAvatarDomain(
                currentUrl = Url.fromNonBlank(currentUrl),
                currentThumbnailUrl = Url.fromNonBlank(currentThumbnailUrl),
                urlOnModeration = Url.fromNonBlank(urlOnModeration),
                thumbnailUrlOnModeration = Url.fromNonBlank(thumbnailUrlOnModeration),
                mascotUrl = Url(mascotUrl),
                moderationStatus = moderationStatus,
            )
    }
}
