package app.core

import org.jetbrains.compose.resources.StringResource

/**
 * Why an e-mail or password entered on a login form was refused. [message] is the text shown
 * under the field.
 */
sealed class AuthValidationError(val message: StringResource) {
    data object EmailEmpty : AuthValidationError(StringResources.emailCannotBeEmpty())

    data object EmailInvalid : AuthValidationError(StringResourcesRToU.createSetupAccountEmailInvalidString())

    data object PasswordEmpty : AuthValidationError(ColorResources.passwordCannotBeEmptyResource())

    data object PasswordInvalid : AuthValidationError(StringResourcesRToU.createSetupAccountPasswordTooShortString())
}
