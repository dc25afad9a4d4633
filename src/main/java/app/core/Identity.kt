package app.core

/**
 * Both ids default to null, so an empty Identity is allowed.
 */
internal data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
)
