/*
 * Carries an enabled flag plus untyped lists of allowed roles and screens.
 */
package app.core

data class RateUsPlatformDomain(
    val enabled: Boolean,
    val rolesAllowed: List<Any?>,
    val screens: List<Any?>,
)
