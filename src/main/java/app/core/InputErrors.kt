/*
 * Closed set of email and password validation errors, each mapped to a fixed English message.
 */
package app.core

sealed class InputErrors {
    data object EmailEmpty : InputErrors()
    data object EmailInvalid : InputErrors()
    data object PasswordEmpty : InputErrors()
    data object PasswordInvalid : InputErrors()

    /**
     * This when is exhaustive over the sealed class, so a new object needs its own branch.
     */
    fun getMessage(): String = when (this) {
        EmailEmpty -> "Email cannot be empty"
        EmailInvalid -> "Please enter a valid email address"
        PasswordEmpty -> "Password cannot be empty"
        PasswordInvalid -> "Incorrect password"
    }
}
