package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun appModule4(): Module {
    return module {
        // Passes the module being built so registerDefinitions adds its definitions to it; the
        // definitions exist only once this lambda has run.
        registerAppModule4Definitions(this)
    }
}

fun registerAppModule4Definitions(module: Module) {
    // Each single yields one shared instance per Koin application, built the first time it is
    // requested; get() resolves each argument by type from the container at that moment.
    module.single {
        LoginAnalytics(
            eventSender = get()
        )
    }

    module.single {
        OnboardingAnalytics(
            analytics = get()
        )
    }

    module.single {
        LockerAnalytics(
            analytics = get()
        )
    }

    module.single {
        NotificationPermissionTracker(
            eventSender = get()
        )
    }

    module.single {
        Analytics(eventSender = get())
    }

    module.single { MatchAnalytics(analytics = get()) }
    module.single { CoinShopAnalytics(analytics = get()) }
    // Both arguments are resolved by their parameter types.
    module.single {
        PurchaseAnalyticsManager(
            analytics = get(),
            ga4PurchaseTracker = get()
        )
    }
    module.single {
        PrivateCallAnalytics(analytics = get())
    }
    module.single { CallAnalytics(analytics = get()) }
    module.single {
        ChatSendAnalytics(analytics = get())
    }
    module.single {
        CallRateUsAnalytics(analytics = get())
    }
    module.single {
        GiftAnalytics(analytics = get())
    }

    // The coroutine scope is read from the resolved ApplicationCoroutineScopeHolder.
    module.single {
        ScreenViewTracker(
            applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>().scope,
            navigationManager = get(),
            analytics = get(),
        )
    }
}
