/*
 * Pairs one RateUsPlatformDomain setting for iOS with one for Android.
 */
package app.core

data class RateUsDomain(
    val ios: RateUsPlatformDomain,
    val android: RateUsPlatformDomain
)
