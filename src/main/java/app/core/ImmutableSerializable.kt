package app.core

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * A UI value, such as a text source or a route, that never changes once built and can be
 * serialized, so composables can skip it when it is equal and screens can save it.
 */
@Serializable
@Immutable
sealed interface ImmutableSerializable
