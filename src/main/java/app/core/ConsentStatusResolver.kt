/*
 * Decides which state follows sign-in by combining the user's profile, the login outcome, the
 * locker rules, a remote flag and the stored redeemed flag into one ResolutionStatus.
 */
package app.core

internal class ConsentStatusResolver(
    private val personalProfileRepository: PersonalProfileRepository,
    private val loginStorage: LoginStorage,
    private val lockerRulesRepository: LockerRulesRepository,
    private val deviceInfoStorage: DeviceInfoStorage,
    private val onboardingStorage: OnboardingStorage,
    private val featureFlagsService: RemoteApi,
    private val deviceFraudFlagsStorage: DeviceFraudFlagsStorage,
) : SuspendAction<ResolutionStatus> {
    override suspend fun execute(): ResolutionStatus {
        // Tries a fresh profile first and falls back to the stored one if the refresh fails; if
        // both fail, the result is NoProfile.
        val profile = personalProfileRepository.refreshProfile().getOrNull()
            ?: personalProfileRepository.loadProfile().getOrNull()
            ?: return ResolutionStatus.NoProfile
        // With the debug switch on, a device ID that is blank, missing or throws on read resets
        // onboarding to the IDFA step and returns NoProfile.
        if (
            DebugSwitch.isEnabled()
        ) {
            val deviceId = runCatching { deviceInfoStorage.getDeviceId() }.getOrNull()
            if (deviceId.isNullOrBlank()) {
                runCatching { onboardingStorage.setStep(OnboardingStorage.AdIdType.IDFA) }
                return ResolutionStatus.NoProfile
            }
        }
        if (!profile.isProfileComplete()) return ResolutionStatus.NoProfile
        val role = profile.role
        val shouldCheckLocker = loginStorage.loginOutcome() == LoginStorage
            .LoginOutcome
            .LOCKER &&
            AccountRole.hasPermission(role, Permission2.ViewLocker)
        // Rules are fetched only when the check applies; a failed fetch or a null lock counts as
        // unlocked.
        val isLocked =
            shouldCheckLocker && lockerRulesRepository.refreshRules().getOrNull()?.lock == true
        val lockerStatus = if (isLocked) ResolutionStatus.LockerRequired else ResolutionStatus.NotRequired
        val shouldShowOffer = AccountRole.hasPermission(role, Permission2.GetRegistrationSpecialOffer) &&
            featureFlagsService.loadNotifications() &&
            !deviceFraudFlagsStorage.isRedeemed()
        if (!shouldShowOffer) {
            return lockerStatus
        }
        // The locker wins over the offer, so a locked user gets LockerRequired even when eligible
        // for the offer.
        return if (isLocked) ResolutionStatus.LockerRequired else ResolutionStatus.OfferRequired
    }
}
