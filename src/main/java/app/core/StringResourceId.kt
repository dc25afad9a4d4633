/*
 * Wraps a Compose StringResource as a serializable StringSource; the resource needs a contextual
 * serializer.
 */
package app.core

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.StringResource

@Serializable
@Immutable
@JvmInline
value class StringResourceId(
    @Contextual val resource: StringResource,
) : StringSource.StringSourceBase
