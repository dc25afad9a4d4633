package app.core

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Registers [FakeFollowNotificationManager] as a singleton, also bound to [Startable] (KoinModules3,
 * listed later, binds SecurityManager over it as the [Startable] that MainActivity and RootViewModel
 * start), and the view
 * models the onboarding age, name and avatar steps ([OnboardingAgeComponent], [MessageComponent],
 * [OnboardingAvatarComponent]) ask Koin for.
 */
val onboardingModule: Module
    get() = module {
        single {
            FakeFollowNotificationManager(
                callManager = get(),
                personalProfileRepository = get(),
                inAppNotificationManager = get(),
                featureFlagsService = get(),
                notificationService = get(),
                appLifecycleService = get(),
                applicationCoroutineScopeHolder = ApplicationCoroutineScopeHolder(get<AppContainer>().scope)
            )
        } bind Startable::class
        factory { NavigationViewModel(get()) }
        factory { UsernameViewModel(get()) }
        factory { OnboardingAvatarViewModel(get(), get(), get(), get()) }
    }
