package app.core

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Registers [FakeFollowNotificationManager] as a singleton, also bound to [Startable].
 */
val onboardingModule: Module
    get() = module {
        single {
            FakeFollowNotificationManager(
                callService = get(),
                personalProfileRepository = get(),
                inAppNotificationManager = get(),
                remoteApi = get(),
                notificationApi = get(),
                appLifecycleService = get(),
                appScope = get<AppContainer>().scope
            )
        } bind Startable::class
    }
