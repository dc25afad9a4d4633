/*
 * Pairs a string resource with its format arguments as an immutable, serializable string source.
 * Both fields need contextual serializers.
 */
package app.core

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.StringResource

@Serializable
@Immutable
data class StringResourceIdWithArgs(
  @Contextual val resource: StringResource,
  val args: List<@Contextual Any>
) : StringSource.StringSourceBase
