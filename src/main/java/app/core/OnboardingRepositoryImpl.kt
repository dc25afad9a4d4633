/*
 * Stores onboarding answers in OnboardingStorage and tracks how far the user has progressed. Each
 * save method writes its value and then records the matching AdIdType step through
 * saveCurrentStep, so getCurrentStep reports the last answer saved. Getters read storage directly
 * and log a shortened or summarised form of the result. The match modal flags are read and changed
 * through storage without touching the step.
 */
package app.core

class OnboardingRepositoryImpl(
    private val storage: OnboardingStorage
) : OnboardingRepository {

    private val logger = TaggedLogger.DEFAULT.withTag("OnboardingRepository")

    override suspend fun saveName(name: String) {
        logger.d { "saveName(name=${name.take(3)}***)" }   // ⚠️ логируем только начало имени
        storage.setName(name)
        // The value is written before the step, so if storage.setName throws, the step is not
        // advanced and the flow resumes at the previous step.
        saveCurrentStep(OnboardingStorage.AdIdType.NAME)
    }

    override suspend fun getName(): String? {
        val v = storage.getName()
        // Only the first three characters are logged, followed by "***", so "Alexander" appears as
        // "Ale***" and a missing name as "<null>".
        logger.d { "getName() -> ${v?.take(3)?.let { "$it***" } ?: "<null>"}" }
        return v
    }

    override suspend fun saveGender(genderId: String) {
        // Unlike the name, the gender id is logged in full.
        logger.d { "saveGender(genderId=$genderId)" }
        storage.setGender(genderId)
        saveCurrentStep(OnboardingStorage.AdIdType.GENDER)
    }

    override suspend fun getGender(): String? {
        val v = storage.getGender()
        logger.d { "getGender() -> ${v ?: "<null>"}" }
        return v
    }

    override suspend fun saveAge(age: Int) {
        logger.d { "saveAge(age=$age)" }
        storage.setAge(age)
        saveCurrentStep(OnboardingStorage.AdIdType.AGE)
    }

    override suspend fun getAge(): Int? {
        val v = storage.getAge()
        logger.d { "getAge() -> ${v ?: "<null>"}" }
        return v
    }

    override suspend fun saveGenderPreference(genderPreferenceId: String) {
        logger.d { "saveGenderPreference(genderPreferenceId=$genderPreferenceId)" }
        storage.setGenderPreference(genderPreferenceId)
        saveCurrentStep(OnboardingStorage.AdIdType.GENDER_PREFERENCE)
    }

    override suspend fun getGenderPreference(): String? {
        val v = storage.getGenderPreference()
        logger.d { "getGenderPreference() -> ${v ?: "<null>"}" }
        return v
    }

    override suspend fun saveInterests(interests: List<String>) {
        // Only the count is logged, never the interest values themselves.
        logger.d { "saveInterests(size=${interests.size})" }
        storage.setInterests(interests)
        saveCurrentStep(OnboardingStorage.AdIdType.INTERESTS)
    }

    override suspend fun getInterests(): List<String>? {
        val v = storage.getInterests()
        // A null list is logged as size=0, so the log cannot tell a missing list from an empty
        // one.
        logger.d { "getInterests() -> size=${v?.size ?: 0}" }
        return v
    }

    override suspend fun completeOnboarding() {
        logger.d { "completeOnboarding()" }
        // The completed flag is written before the COMPLETED step, the same value-then-step order
        // the other save methods use.
        storage.setOnboardingCompleted(true)
        saveCurrentStep(OnboardingStorage.AdIdType.COMPLETED)
    }

    /**
     * Public as well, so callers can move the step without saving any value; the save methods
     * above call it as their last action.
     */
    override suspend fun saveCurrentStep(step: OnboardingStorage.AdIdType) {
        logger.d { "saveCurrentStep(step=$step)" }
        storage.setStep(step)
    }

    override suspend fun getCurrentStep(): OnboardingStorage.AdIdType? {
        val v = storage.getStep()
        logger.d { "getCurrentStep() -> $v" }
        return v
    }

    // The avatar URL is not persisted yet; only the call is logged.
    override suspend fun saveAvatarUrl(url: String) {
        logger.d { "saveAvatarUrl(url=$url) [no-op storage currently]" }
    }

    override suspend fun getAvatarUrl(): String {
        val v = ""
        logger.d { "getAvatarUrl() -> ${if (v.isBlank()) "<blank>" else ""}" }
        return v
    }

    override suspend fun getShowMatchPayAttentionModal(): Boolean {
        val v = storage.isShowMatchPayAttentionModal()
        logger.d { "getShowMatchPayAttentionModal() -> $v" }
        return v
    }

    override suspend fun setDontShowMatchPayAttentionModal() {
        logger.d { "setDontShowMatchPayAttentionModal()" }
        // Only delegates to storage.resetPayAttentionModal; what getShowMatchPayAttentionModal
        // returns afterwards is decided by storage.
        storage.resetPayAttentionModal()
    }

    override suspend fun getShowMatchScreenModal(): Boolean {
        val v = storage.isShowMatchScreenModal()
        logger.d { "getShowMatchScreenModal() -> $v" }
        return v
    }

    override suspend fun setDontShowMatchScreenModal() {
        logger.d { "setDontShowMatchScreenModal()" }
        // Delegates to storage.resetMatchScreenModal; the step is left unchanged.
        storage.resetMatchScreenModal()
    }
}
