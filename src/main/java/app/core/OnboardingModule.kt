package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers [FakeFollowNotificationManager] as a singleton under its own type (the [Startable] that
 * MainActivity and RootViewModel start is SecurityManager, in KoinModules3), and the view
 * models the onboarding age, name and avatar steps ([NavigationComponent2], [MessageComponent],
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
        }
        factory { NavigationViewModel(get()) }
        factory { UsernameViewModel(get()) }
        factory { OnboardingAvatarViewModel(get(), get(), get(), get()) }
    }
