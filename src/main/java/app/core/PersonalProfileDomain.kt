/*
 * Carries one user's profile as read-only values, from identity and follower counts to purchase
 * statistics, and checks whether it is complete; a null username counts as incomplete, just like a
 * username whose currentName is null.
 */
package app.core

/**
 * Being a data class, its equality, hashCode and copy cover all 23 properties, the spending
 * figures included.
 */
data class PersonalProfileDomain(
    val id: UserId,
    val humanReadableId: HumanReadableId,
    val username: PersonalUsernameDomain?,
    val age: Age?,
    val role: UserAccessState,
    val balance: UserEarnings,
    val followers: FollowersCount,
    val following: FollowingCount,
    val location: Location?,
    val bio: PersonalBioDomain,
    val interests: List<String>,
    val avatar: UserAvatarDomain,
    val stories: List<UserStoryDomain>,
    val gender: Gender?,
    val sexualPreference: SexualPreference?,
    val deletedAt: String?,
    val spend: Int,
    val avgUsdSpend: Double,
    val mostExpensivePackageAmount: Int,
    val mostFrequentPackageAmount: Int,
    val matchRewardsBalance: Int?,
    val paidStatus: PaidStatus,
    val hasPurchasedVipEligiblePackage: Boolean,
) {
    // True when username, age and gender are set and the profile is not deleted
    fun isProfileComplete(): Boolean = username?.currentName != null && age != null && gender != null && deletedAt == null
}
