/*
 * Describes one resource entry by qualifiers, path, offset and size.
 */
package app.core

import org.jetbrains.compose.resources.Qualifier

data class ResourceItem(
    val qualifiers: Set<Qualifier>,
    val path: String,
    val offset: Long,
    val size: Long,
)
