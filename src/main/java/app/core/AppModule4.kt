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
            eventSender = get()
        )
    }

    module.single {
        LockerAnalytics(
            eventSender = get()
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

    module.single { MatchAnalytics(eventSender = get()) }
    module.single { CoinShopAnalytics(eventSender = get()) }
    // Both arguments are resolved by their parameter types.
    module.single {
        PurchaseAnalyticsManager(
            eventSender = get(),
            purchaseTracker = get()
        )
    }
    module.single {
        PrivateCallAnalytics(eventSender = get())
    }
    module.single { CallAnalytics(eventSender = get()) }
    module.single {
        ChatSendAnalytics(eventSender = get())
    }
    module.single {
        CallRateUsAnalytics(eventSender = get())
    }
    module.single {
        GiftAnalytics(eventSender = get())
    }

    // The coroutine scope is read from the resolved ApplicationCoroutineScopeHolder, and the
    // fourth argument is passed positionally as null.
    module.single {
        ScreenViewTracker(
            scope = get<ApplicationCoroutineScopeHolder>().scope,
            navigationManager = get(),
            eventSender = get(),
            null,
        )
    }
}
