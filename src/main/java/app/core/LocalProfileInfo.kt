/*
 * Serializable local profile data. Every property has a default, so fields missing from the input
 * decode to those defaults.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.da7")
data class LocalProfileInfo(
    val notifications: Notifications = Notifications(),
    val matches: Matches = Matches(),
    val hasPurchasedVipEligiblePackageLocally: Boolean = false,
    val vipEligiblePackageOwnerId: String? = null,
)
