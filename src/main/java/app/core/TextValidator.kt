package app.core

import kotlinx.serialization.Serializable

/**
 * A user name as shown to others (call arguments, user rows, crush cards); [validate] wraps the
 * name the backend or the store gives.
 */
@Serializable
@JvmInline
value class TextValidator(val value: String) {
    override fun toString(): String = value

    companion object {
        fun validate(value: String): TextValidator = TextValidator(value)
    }
}
