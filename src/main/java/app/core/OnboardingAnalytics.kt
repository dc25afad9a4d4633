/*
 * Turns onboarding steps into analytics events: each method calls sendEvent on the injected
 * EventSender once, with a fixed event name and a map of at most one parameter. The class keeps no
 * state, so its methods may be called in any order.
 */
package app.core

class OnboardingAnalytics(
    private val analytics: EventSender
) {

    fun trackAgeContinue(age: Int) {
        analytics.sendEvent(
            "onboarding_age_continue_click",
            mapOf("age" to age)
        )
    }

    fun trackGenderContinue(gender: String) {
        analytics.sendEvent(
            "onboarding_gender_continue_click",
            mapOf("gender" to gender)
        )
    }

    fun trackGenderPrefContinue(genderPref: String) {
        analytics.sendEvent(
            "onboarding_gender_pref_continue_click",
            mapOf("genderPref" to genderPref)
        )
    }

    fun trackInterestsContinue(selectedCount: Int) {
        analytics.sendEvent(
            "onboarding_interests_continue_click",
            mapOf("selected_count" to selectedCount)
        )
    }

    /**
     * Impression and allow-click events carry an empty parameter map rather than null.
     */
    fun trackIdfaImpression() {
        analytics.sendEvent("onboarding_idfa_impression", emptyMap())
    }

    fun trackIdfaAllowClick() {
        analytics.sendEvent("onboarding_idfa_allow_click", emptyMap())
    }

    fun trackNameContinue(isValid: Boolean) {
        analytics.sendEvent(
            "onboarding_name_continue_click",
            mapOf("is_valid" to isValid)
        )
    }

    fun trackAvatarUploadSuccess() {
        analytics.sendEvent("onboarding_avatar_upload_success", emptyMap())
    }

    /**
     * A null errorMessage is still sent, as a null value under the error_message key rather than
     * as a missing key.
     */
    fun trackAvatarUploadFailure(errorMessage: String?) {
        analytics.sendEvent(
            "onboarding_avatar_upload_failure",
            mapOf("error_message" to errorMessage)
        )
    }

    fun trackOnboardingCompleted() {
        analytics.sendEvent("onboarding_completed", emptyMap())
    }

    fun trackWhitelisted() {
        analytics.sendEvent("onboarding_whitelisted", emptyMap())
    }
}
