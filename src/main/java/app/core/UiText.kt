package app.core

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so subclasses are serialized polymorphically with a type discriminator.
 */
@Serializable
@Immutable
public sealed interface UiText
