package app.core

/**
 * Equality compares all four fields, and qualifiers are compared by set content.
 */
data class ResourceItem(
    val qualifiers: Set<*>,
    val path: String,
    val offset: Long,
    val size: Long,
)
