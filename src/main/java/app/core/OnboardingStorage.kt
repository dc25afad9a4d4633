package app.core

/**
 * Where the onboarding answers and the reached step are kept between launches
 * (OnboardingDataStore).
 */
interface OnboardingStorage {
    /** The onboarding steps in screen order; stored by name. */
    enum class AdIdType { IDFA, NAME, AGE, GENDER, GENDER_PREFERENCE, INTERESTS, AVATAR, SPECIAL_OFFER, COMPLETED }

    suspend fun getName(): String?
    suspend fun setName(name: String)
    suspend fun getAge(): Int?
    suspend fun setAge(age: Int)
    suspend fun getGender(): String?
    suspend fun setGender(gender: String)
    suspend fun getGenderPreference(): String?
    suspend fun setGenderPreference(genderPreference: String)
    suspend fun getInterests(): List<String>?
    suspend fun setInterests(interests: List<String>)
    suspend fun getStep(): AdIdType?
    suspend fun setStep(step: AdIdType)
    suspend fun setOnboardingCompleted(completed: Boolean)
    suspend fun isShowMatchScreenModal(): Boolean
    suspend fun resetMatchScreenModal()
    suspend fun isShowMatchPayAttentionModal(): Boolean
    suspend fun resetPayAttentionModal()
}
