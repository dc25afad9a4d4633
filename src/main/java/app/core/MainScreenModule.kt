/*
 * Defines a Koin module that builds a MainScreenController from fourteen dependencies looked up in
 * the Koin container. Because the definition uses factoryOf, each request for the controller
 * creates a new instance rather than reusing a shared one.
 */
package app.core

import ai.lola.app.feature.main.ui.MainScreenController
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Each of the fourteen parameter types needs a definition in the running Koin container, or
 * resolving the controller fails at runtime.
 */
val mainModule = module {
    // Several arguments are renamed on the way in: the BlockRepository becomes reportRepository,
    // the CallSessionStore becomes rateUsService, and RemoteApi becomes featureFlagsService. Only
    // the scope held by ApplicationCoroutineScopeHolder is passed, not the holder itself.
    factoryOf({
            loginStorage: LoginStorage,
            lockerRepository: LockerRepository,
            callService: CallService,
            userProfileRepository: UserProfileRepository,
            profileRepository: PersonalProfileRepository,
            onboardingRepository: OnboardingRepository,
            navigationManager: NavigationManager,
            fileUploadRepository: BlockRepository,
            callSessionStore: CallSessionStore,
            scopeHolder: ApplicationCoroutineScopeHolder,
            lockerAnalytics: LockerAnalytics,
            lockerRulesRepository: LockerRulesRepository,
            appLifecycleService: AppLifecycleService,
            remoteApi: RemoteApi ->
        MainScreenController(
            loginStorage = loginStorage,
            lockerRepository = lockerRepository,
            callManager = callService,
            userProfileRepository = userProfileRepository,
            personalProfileRepository = profileRepository,
            onboardingRepository = onboardingRepository,
            navigationManager = navigationManager,
            reportRepository = fileUploadRepository,
            rateUsService = callSessionStore,
            applicationCoroutineScopeHolder = scopeHolder.scope,
            lockerAnalytics = lockerAnalytics,
            lockerRulesRepository = lockerRulesRepository,
            appLifecycleService = appLifecycleService,
            featureFlagsService = remoteApi
        )
    })
}
