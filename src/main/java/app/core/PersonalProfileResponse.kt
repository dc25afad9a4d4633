/*
 * Holds a user's own profile decoded with kotlinx.serialization, nesting other types for username,
 * bio, avatar, stories and paid status.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * Only id must be non-null; the trailing fields have defaults, so their keys may be absent, with
 * average spend and package amounts then reading zero and the rest null.
 */
@Serializable
data class PersonalProfileResponse(
    val id: String,
    val humanReadableId: Long?,
    val username: UsernameResponse?,
    val birthDate: String?,
    val status: String?,
    val isGuest: Boolean?,
    val earnings: Int?,
    val balance: Int?,
    val followers: Int?,
    val following: Int?,
    val actionFlow: String?,
    val location: String?,
    val bio: BioResponse?,
    val interests: List<String>?,
    val avatar: PersonalAvatar?,
    val stories: List<Story>?,
    val gender: String?,
    val sexualPreference: String?,
    val deletedAt: String? = null,
    val spend: Int? = null,
    val avgUsdSpend: Double? = 0.0,
    val mostExpensivePackageAmount: Int? = 0,
    val mostFrequentPackageAmount: Int? = 0,
    val matchRewardsBalance: Int? = null,
    val paidStatus: PaidStatus? = null,
    val streamerPaidStatus: PaidStatus? = null,
    val hasPurchasedVipEligiblePackage: Boolean? = null,
)
