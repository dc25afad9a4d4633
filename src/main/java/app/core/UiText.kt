package app.core

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so subclasses are serialized polymorphically with a type discriminator.
 */
@Serializable
@Immutable
public sealed interface UiText : ImmutableSerializable {
    companion object {
        fun of(resource: StringResource, vararg args: Any?): StringSource = ofResourceWithArgs(resource, *args)

        fun ofResource(resource: StringResource): StringSource = StringResourceId(resource)
    }
}

/** A text source for the resource, built under the type's name. */
fun UiText(resource: StringResource): StringSource = StringResourceId(resource)
