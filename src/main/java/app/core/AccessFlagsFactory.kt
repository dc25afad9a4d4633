package app.core

object AccessFlagsFactory {
    /**
     * The local purchase counts only when both profiles exist and the local owner id matches the
     * personal profile id.
     */
    fun buildAccessFlags(
        personalProfile: PersonalProfileDomain?,
        localProfileInfo: LocalProfileInfo?
    ): VipEligibilityState =
        VipEligibilityState(
            isVip = personalProfile?.paidStatus == PaidStatus.VIP,
            hasPurchasedVipEligiblePackage = personalProfile?.hasPurchasedVipEligiblePackage == true,
            hasPurchasedVipEligiblePackageLocally =
                personalProfile != null &&
                    localProfileInfo != null &&
                    localProfileInfo.hasPurchasedVipEligiblePackageLocally &&
                    localProfileInfo.vipEligiblePackageOwnerId == personalProfile.id,
        )
}
