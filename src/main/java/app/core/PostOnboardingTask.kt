package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Runs once the onboarding answers are saved. The view model recorded the ONBOARDING login
 * outcome when onboarding began; this replaces it with where the account goes from now on, so the
 * next start routes from it: LOCKER while the role may view the locker and the loaded rules lock
 * it (ConsentStatusResolver then checks the locker again), MAIN otherwise.
 */
class PostOnboardingTask : KoinComponent {
    private val loginStorage: LoginStorage by inject()
    private val personalProfileRepository: PersonalProfileRepository by inject()
    private val lockerRulesRepository: LockerRulesRepository by inject()

    suspend fun execute() {
        val role = personalProfileRepository.profileLoading.value.getOrNull()?.role
        val locked = role != null &&
            AccountRole.AccessChecks.hasPermission(role, Permission2.ViewLocker) &&
            lockerRulesRepository.rules.value.getOrNull()?.lock == true
        loginStorage.saveLoginOutcome(
            if (locked) LoginStorage.LoginOutcome.LOCKER else LoginStorage.LoginOutcome.MAIN
        )
    }
}
