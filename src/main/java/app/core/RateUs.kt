/*
 * Serializable ios and android RateUsPlatform settings, each defaulting to a new instance when
 * absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RateUs(
    val ios: RateUsPlatform = RateUsPlatform(),
    val android: RateUsPlatform = RateUsPlatform(),
) {
    companion object
}
