/*
 * Checks an email and password with Arrow Either values, each check yielding one error in a
 * NonEmptyList or the input, and validateCredentials combines both checks, accumulating errors
 * before building a LoginResult.
 */
package app.core

import arrow.core.Either
import arrow.core.NonEmptyList
import arrow.core.leftNel
import arrow.core.right
import arrow.core.raise.either
import arrow.core.raise.zipOrAccumulate

fun isValidEmail(s: String): Boolean {
    return Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$").matches(s)
}

fun validateEmail(email: String): Either<NonEmptyList<AuthValidationError>, String> = when {
    email.isBlank() -> AuthValidationError.EmailEmpty.leftNel()
    !isValidEmail(email) -> AuthValidationError.EmailInvalid.leftNel()
    else -> email.right()
}

fun validateCredentials(
    email: String,
    password: String
): Either<NonEmptyList<AuthValidationError>, LoginResult> = either {
    // Both checks run even if one fails, so a blank email plus a five-character password yields
    // two errors.
    zipOrAccumulate(
        { validateEmail(email).bindNel() },
        { validatePassword(password).bindNel() },
    ) { e, p ->
        LoginResult(e, p)
    }
}

fun validatePassword(password: String): Either<NonEmptyList<AuthValidationError>, String> = when {
    password.isBlank() -> AuthValidationError.PasswordEmpty.leftNel()
    // Six characters is the minimum: "abc12" fails, "abc123" passes.
    password.length < 6 -> AuthValidationError.PasswordInvalid.leftNel()
    else -> password.right()
}
