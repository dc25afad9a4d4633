package app.core

/**
 * The onboarding answers and step, read and written by the onboarding screens
 * (OnboardingRepositoryImpl over [OnboardingStorage]). Each save also records its step.
 */
interface OnboardingRepository {
    suspend fun saveName(name: String)
    suspend fun getName(): String?
    suspend fun saveGender(genderId: String)
    suspend fun getGender(): String?
    suspend fun saveAge(age: Int)
    suspend fun getAge(): Int?
    suspend fun saveGenderPreference(genderPreferenceId: String)
    suspend fun getGenderPreference(): String?
    suspend fun saveInterests(interests: List<String>)
    suspend fun getInterests(): List<String>?
    suspend fun completeOnboarding()
    suspend fun saveCurrentStep(step: OnboardingStorage.AdIdType)
    suspend fun getCurrentStep(): OnboardingStorage.AdIdType?
    suspend fun saveAvatarUrl(url: String)
    suspend fun getAvatarUrl(): String
    suspend fun getShowMatchPayAttentionModal(): Boolean
    suspend fun setDontShowMatchPayAttentionModal()
    suspend fun getShowMatchScreenModal(): Boolean
    suspend fun setDontShowMatchScreenModal()
}
