package app.core

import kotlinx.serialization.Serializable

/**
 * Type-safe wrapper for a call ID
 * Prevents mixing with regular strings
 */
@Serializable
@JvmInline
value class CallId(val value: String) {
    /**
     * Empty or whitespace-only IDs such as "  " throw IllegalArgumentException.
     */
    init {
        require(value.isNotBlank()) { "Call ID cannot be blank" }
    }

    /** The id of a public (matching) call, as the call security check names it. */
    typealias Public = CallId
}
