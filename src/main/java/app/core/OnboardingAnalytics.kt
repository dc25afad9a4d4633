package app.core

/**
 * Event names and parameter keys are sent exactly as written. Changing any string here changes
 * what is reported under that event.
 */
class OnboardingAnalytics(
    private val analytics: EventSender
) {

    fun trackAgeContinue(age: Int) {
        analytics.sendEvent(
            "onboarding_age_continue_click",
            mapOf(PairFactory.of("age", age))
        )
    }

    fun trackGenderContinue(gender: String) {
        analytics.sendEvent(
            "onboarding_gender_continue_click",
            mapOf(PairFactory.of("gender", gender))
        )
    }

    fun trackGenderPrefContinue(genderPref: String) {
        analytics.sendEvent(
            "onboarding_gender_pref_continue_click",
            mapOf(PairFactory.of("genderPref", genderPref))
        )
    }

    /**
     * selectedCount is sent as given, including zero, with no range check.
     */
    fun trackInterestsContinue(selectedCount: Int) {
        analytics.sendEvent(
            "onboarding_interests_continue_click",
            mapOf(PairFactory.of("selected_count", selectedCount))
        )
    }

    fun trackIdfaImpression() {
        analytics.sendEvent("onboarding_idfa_impression")
    }

    fun trackIdfaAllowClick() {
        analytics.sendEvent("onboarding_idfa_allow_click")
    }

    fun trackNameContinue(isValid: Boolean) {
        analytics.sendEvent(
            "onboarding_name_continue_click",
            mapOf(PairFactory.of("is_valid", isValid))
        )
    }

    fun trackAvatarUploadSuccess() {
        analytics.sendEvent("onboarding_avatar_upload_success")
    }

    /**
     * errorMessage may be null and is put into the map unchanged.
     */
    fun trackAvatarUploadFailure(errorMessage: String?) {
        analytics.sendEvent(
            "onboarding_avatar_upload_failure",
            mapOf(PairFactory.of("error_message", errorMessage))
        )
    }

    fun trackOnboardingCompleted() {
        analytics.sendEvent("onboarding_completed")
    }

    fun trackWhitelisted() {
        analytics.sendEvent("onboarding_whitelisted")
    }
}
