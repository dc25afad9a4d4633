/*
 * Keeps either a plain success value or a Failure holding a Throwable in one field, and tells them
 * apart by a type check, so a success needs no wrapper object.
 */
package app.core

import java.io.Serializable

public inline class Outcome<out T>
@PublishedApi
internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    // discovery

    public val isSuccess: Boolean get() = value !is Failure

    public val isFailure: Boolean get() = value is Failure

    // value & exception retrieval

    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    override fun toString(): String =
        when (value) {
            is Failure -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }

    public companion object

    public class Failure(
        @JvmField
        public val exception: Throwable
    ) : Serializable {
        public val cause: Throwable get() = exception

        /**
         * Two failures are equal when their exceptions are equal, and the hash code follows the
         * exception to match.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
