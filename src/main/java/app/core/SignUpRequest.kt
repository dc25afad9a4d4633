/*
 * Holds an email and password as a kotlinx-serializable data class.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class SignUpRequest(
    val email: String,
    val password: String,
)
