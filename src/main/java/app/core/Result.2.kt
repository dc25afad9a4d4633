package app.core

import dev.drewhamilton.poko.Poko

/**
 * A container for results of data operations.
 * It can be:
 * - [Success] with data and an optional tag
 * - An [Outcome.Value] with data
 * - An [Outcome.Failure] with a throwable and message for failure
 */
sealed interface Result<T> {

    /** Either a [Value] or a [Failure]. */
    sealed interface Outcome : Result<Nothing> {
        /** Represents a successful operation with a [data] payload. */
        @Poko
        class Value<T>(val data: T) : Outcome {
            /**
             * Only the payload is printed.
             */
            override fun toString(): String = "$data"
        }

        /** Represents a failed operation with a [throwable] cause and [message]. */
        @Poko
        class Failure(
            val throwable: Throwable
        ) : Outcome {
            /** Optional human-readable message describing the failure. */
            val message: String? = throwable.message

            /**
             * This is the empty string when the throwable carries no message.
             */
            override fun toString(): String = message.orEmpty()
        }
    }

    /**
     * Represents a successful operation with a [data] payload.
     *
     * @param data The result data produced by the operation.
     */
    data class Success<T>(
        val data: T, val tag: Any? = null, // Optional object
    ) : Result<T>

    /**
     * These extensions are in scope only where the companion's members are imported.
     */
    companion object {
        /** Invokes all registered [Observer] callbacks. */
        fun <T> Result<T>.notifyListeners(): Result<T> =
            also { MediaState.pendingUploads.forEach { it.onResult(this) } }

        /** Invokes all registered [Interceptor] callbacks. */
        fun <T> Result<T>.applyInterceptors(): Result<T> =
            also { MediaState.failedUploads.forEach { it.transform(this) } }
    }
}
