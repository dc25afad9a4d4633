/*
 * Builds a Koin module with three singletons: a PendingGiftSignal bound as PendingSignal, a
 * Gift3dPlaybackQueue bound as MessageListener, and an IncomingGiftCallHandler. The handler
 * depends on the queue, and the queue depends on the pending signal, so one queue instance links
 * the two. Koin resolves these dependencies when an instance is requested, so the order of the
 * `single` calls does not matter.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun serviceModule2(): Module {
    return module {
        registerServiceModule2Definitions(this)
    }
}

fun registerServiceModule2Definitions(module: Module) {
    // The scope and parameters are unused here, so each injection gets the same PendingGiftSignal.
    module.single<PendingSignal> {
        provideState(this, it)
    }

    module.single<MessageListener> {
        provideController(this, it)
    }

    module.single<IncomingGiftCallHandler> {
        provideCoordinator(this, it)
    }
}

fun provideState(scope: Scope, holder: ParametersHolder): PendingSignal {
    return PendingGiftSignal()
}

fun provideController(scope: Scope, holder: ParametersHolder): MessageListener {
    val service = scope.get<PendingSignal>()
    val auth = scope.get<AgoraService>()
    val display = scope.get<CallService>()
    val scopeHolder = scope.get<ApplicationCoroutineScopeHolder>()

    // `overlay` is the shared PendingSignal singleton, so the queue and any other holder of that
    // signal see the same state.
    return Gift3dPlaybackQueue(
            overlay = service,
            agoraService = auth,
            callManager = display,
            applicationCoroutineScopeHolder = scopeHolder.scope
    )
}

fun provideCoordinator(scope: Scope, holder: ParametersHolder): IncomingGiftCallHandler {
    val service = scope.get<ChatMessageSocketService>()
    val navigationManager = scope.get<NavigationManager>()
    val stateManager = scope.get<ProfileStorage>()
    val customizer = scope.get<GiftRepository>()
    // This MessageListener is the Gift3dPlaybackQueue singleton from provideController, passed in
    // as `effectQueue`.
    val controller = scope.get<MessageListener>()
    val scopeHolder = scope.get<ApplicationCoroutineScopeHolder>()

    return IncomingGiftCallHandler(
            chatMessageSocketService = service,
            navigationManager = navigationManager,
            profileStorage = stateManager,
            giftStorage = customizer,
            effectQueue = controller,
            applicationCoroutineScopeHolder = scopeHolder.scope
    )
}
