/*
 * Drives the root of the onboarding flow: it records an onboarding login outcome when created,
 * turns step events into navigation states on a one-shot event channel, and saves the collected
 * answers when onboarding finishes. onEvent either emits the next step directly or launches
 * updateProfile with a continuation. That continuation runs only after the profile update
 * succeeds, and after completion, analytics, the gender filter, purchase restore and the rate-us
 * trigger have been handled. The role in personalProfileRepository.profileLoading drives both the
 * Interests-or-Avatar branching and the locker check that ends the default finish path.
 */
package ai.lola.app.feature.onboarding.ui.root

import app.core.AccountRole
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import app.core.AvatarDataManager
import app.core.BaseViewModel
import app.core.CallSessionStore
import app.core.CoinShopRepository
import app.core.EventChannel
import app.core.FilterChoice
import app.core.Gender
import app.core.Age
import app.core.LockerRulesRepository
import app.core.LoginStorage
import app.core.MatchingGenderFilter
import app.core.OnboardingAnalytics
import app.core.OnboardingRepository
import app.core.OnboardingRootUiState
import app.core.PersonalProfileRepository
import app.core.Permission
import app.core.PostOnboardingTask
import app.core.RateUsTrigger
import app.core.RoleMapper
import app.core.SexualPreference
import app.core.UserAccessState
import app.core.asEventFlow
import app.core.d
import app.core.e
import app.core.w
import app.core.launch
import app.core.toCategory
import arrow.core.Some

internal class OnboardingViewModel(
    private val loginStorage: LoginStorage,
    private val onboardingRepository: OnboardingRepository,
    private val personalProfileRepository: PersonalProfileRepository,
    private val rateUsService: CallSessionStore,
    private val matchingGenderFilterService: MatchingGenderFilter,
    private val avatarDataManager: AvatarDataManager,
    private val analytics: OnboardingAnalytics,
    private val lockerRulesRepository: LockerRulesRepository,
    private val coinShopRepository: CoinShopRepository,
) : BaseViewModel() {

    /**
     * Carries one-shot navigation states (next steps, Main or Locker); the UI reads them through
     * eventFlow rather than through state.
     */
    private val eventChannel = EventChannel<OnboardingRootState>()

    val eventFlow = eventChannel.asEventFlow()

    private val mutableState = MutableStateFlow(OnboardingRootUiState())

    val state: StateFlow<OnboardingRootUiState> = mutableState.asStateFlow()

    /**
     * Launched in scope so the constructor does not suspend; the onboarding outcome is written as
     * soon as the ViewModel exists, before any step completes.
     */
    init {
        scope.launch {
            loginStorage.saveLoginOutcome(LoginStorage.LoginOutcome.ONBOARDING)
        }
    }

    /**
     * Chooses the screen after onboarding. With no loaded profile or no ViewLocker permission it
     * emits Main without calling the rules repository; otherwise it refreshes the rules and emits
     * Locker only when lock is exactly true.
     */
    suspend fun checkLockerRules() {
        val myUser = personalProfileRepository.profileLoading.value.getOrNull()
        val role = myUser?.role

        if (role == null || !AccountRole.AccessChecks.hasPermission(role, Permission.ViewLocker)) {
            eventChannel.setValue(OnboardingRootState.Main.INSTANCE)
            return
        }

        // A failed refresh yields null through getOrNull, so a repository error lands on Main just
        // like an unlocked result.
        val rules = lockerRulesRepository.refreshRules().getOrNull()

        if (rules?.lock == true) {
            eventChannel.setValue(OnboardingRootState.Locker.INSTANCE)
        } else {
            eventChannel.setValue(OnboardingRootState.Main.INSTANCE)
        }
    }

    /**
     * The when is exhaustive without an else, so adding a SexualPreference value will not compile
     * until it is mapped here.
     */
    fun mapGender(sexualPreference: SexualPreference): FilterChoice {
        return when (sexualPreference) {
            SexualPreference.MALE -> FilterChoice.Men
            SexualPreference.FEMALE -> FilterChoice.Women
            SexualPreference.BOTH -> FilterChoice.Both
        }
    }

    /**
     * Branch order matters: the two specific Events objects are matched before the generic
     * is-Events branch. Moving that branch up would send them into the profile save instead of
     * plain navigation.
     */
    fun onEvent(event: OnboardingRootEvent) {
        when (event) {
            OnboardingRootEvent.Events.GenderPreferenceNext -> {
                // Interests follows only for roles with ViewSafetyLogic, as the root restores it.
                val role = personalProfileRepository.profileLoading.value.getOrNull()?.role
                // If the profile is not loaded yet, role is null and the flow goes to Avatar, the
                // same as a role lacking ViewSafetyLogic.
                val showsInterests = role != null && AccountRole.AccessChecks.hasPermission(role, Permission.ViewSafetyLogic)
                eventChannel.setValue(if (showsInterests) OnboardingRootState.Next.Interests else OnboardingRootState.Next.Avatar)
            }

            // Only navigation happens here; no profile data is saved at this step.
            OnboardingRootEvent.Events.AvatarNext -> eventChannel.setValue(OnboardingRootState.Next.SpecialOffer)

            is OnboardingRootEvent.Events -> scope.launch { updateProfile { checkLockerRules() } }

            is OnboardingRootEvent.Action -> {
                // The Action event supplies its own continuation, which runs only if the save
                // succeeds.
                scope.launch {
                    updateProfile(event.action)
                }
            }
        }
    }

    /**
     * Updates the user profile with onboarding data
     */
    suspend fun updateProfile(action: suspend () -> Unit) {
        // If the update returns Left, only a log line is written: no completion, no analytics and
        // no action, so no navigation event is emitted.
        try {
            logger.d { "Starting profile update with onboarding data" }

            // Gather onboarding data
            val name = onboardingRepository.getName()
            // Values are read raw and converted below through fromValue; Gender and
            // SexualPreference are passed to the update as the result of fromValue without any
            // default being applied.
            val age = onboardingRepository.getAge()
            val genderValue = onboardingRepository.getGender()
            val sexualPreferenceValue = onboardingRepository.getGenderPreference()
            val interests = onboardingRepository.getInterests()
            val avatarUrl = onboardingRepository.getAvatarUrl()

            logger.d {
                "Collected onboarding data: name= $name, age= $age, gender= $genderValue," +
                        " genderPreference= $sexualPreferenceValue, avatarUrl= $avatarUrl"
            }

            // Update profile through the repository
            personalProfileRepository.updatePersonalProfile(

                name = name,
                age = Age.fromValue(age),
                interests = interests,
                gender = Gender.fromValue(genderValue),
                sexualPreference = SexualPreference.fromValue(sexualPreferenceValue),
            ).fold(
                ifLeft = { error ->
                    logger.e { "Failed to update profile with onboarding data: $error" }
                },

                ifRight = { userProfile ->
                    logger.d {
                        "Profile updated successfully with onboarding data: ${userProfile.id}"
                    }
                    // Onboarding counts as completed only once its answers are saved
                    onboardingRepository.completeOnboarding()

                    runCatching { analytics.trackOnboardingCompleted() }

                    // Track whitelisted roles at onboarding completion
                    val currentProfile = personalProfileRepository.profileLoading.value
                    if (currentProfile is Some) {
                        // The role is mapped to a category, and only VIP or moderator categories
                        // fire the whitelisted event; a failure there is swallowed by runCatching.
                        if (RoleMapper.isVipOrModerator(currentProfile.value.role.toCategory())) {
                            runCatching { analytics.trackWhitelisted() }
                        }
                    }

                    // Apply gender filter based on user's sexual preference
                    // A missing preference means both, as MatchingGenderFilterService maps it.
                    val preference = SexualPreference.fromValue(sexualPreferenceValue) ?: SexualPreference.BOTH
                    val genderFilter = mapGender(preference)

                    scope.launch {
                        // Launched separately so a slow or failing filter call does not delay the
                        // rate-us trigger or the action. A Left result is only logged as a
                        // warning.
                        matchingGenderFilterService.setGenderFilter(genderFilter).fold(
                            ifLeft = { error ->
                                logger.w { "Failed to set gender filter during onboarding: $error" }
                            },
                            ifRight = {
                                logger.d {
                                    "Gender filter set to $genderFilter based on sexual preference: $sexualPreferenceValue"
                                }
                            },
                        )
                    }

                    // Restore purchases after onboarding
                    scope.launch {
                        // runCatching keeps a failed restore from propagating out of this launched
                        // coroutine; the error is only logged.
                        runCatching { coinShopRepository.restorePurchases() }
                            .onFailure { error ->
                                logger.e(error) { "Failed to restore purchases after onboarding" }
                            }
                    }

                    // Trigger rate us prompt after successful onboarding
                    rateUsService.tryShow(RateUsTrigger.ACTIVATED)
                    runCatching { avatarDataManager.clear() }
                    action()
                    // Leaving onboarding (action) ends this scope; the outcome is saved all the same.
                    runCatching { withContext(NonCancellable) { PostOnboardingTask().apply { execute() } } }
                },
            )
        } catch (e: Exception) {
            // Catches exceptions from reading the answers, from the update, and from the steps in
            // ifRight, including action. These are logged and swallowed, so the caller gets no
            // navigation event in that case.
            logger.e(e) { "Exception during profile update with onboarding data" }
        }
    }
}
