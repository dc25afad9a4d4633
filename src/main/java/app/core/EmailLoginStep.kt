package app.core

/**
 * Step of the email login: the email is checked first, then the password logs in to the found
 * account or creates a new one.
 */
enum class EmailLoginStep {
    EmailValidation,
    LoginToAccount,
    CreateAnAccount,
}
