/*
 * Derives a VipEligibilityState from an optional backend profile and optional local profile info;
 * when the profile is null, all three flags come out false.
 */
package app.core

object AccessFlagsFactory {
    /**
     * A local purchase counts only if both inputs exist, the local flag is set, and the owner id,
     * wrapped as UserId, equals the profile's id.
     */
    fun buildAccessFlags(
        personalProfile: PersonalProfileDomain?,
        localProfileInfo: LocalProfileInfo?
    ): VipEligibilityState =
        VipEligibilityState(
            hasVipStatus = personalProfile?.paidStatus == PaidStatus.VIP,
            hasBackendEligiblePurchase = personalProfile?.hasPurchasedVipEligiblePackage == true,
            hasLocalEligiblePurchase =
                personalProfile != null &&
                    localProfileInfo != null &&
                    localProfileInfo.hasPurchasedVipEligiblePackageLocally &&
                    localProfileInfo.vipEligiblePackageOwnerId?.let(::UserId) == personalProfile.id,
        )
}
