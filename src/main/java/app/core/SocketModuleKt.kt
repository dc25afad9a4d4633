/*
 * Builds the Koin module for the socket stack: it pulls in the shop module and registers singles
 * for the logger, server URL, raw client, transport, session and the services built on that
 * session. Several singles are also exposed under a second type, either by casting another single
 * or with bind, so both lookups return one instance. The factory functions below resolve their
 * dependencies from the scope when a single is first requested.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun createSocketModule(): Module {
    return module {
        registerSocketDefinitions(this)
    }
}

/**
 * Koin singles are built lazily on first lookup, so this order need not follow the chain SocketApi
 * -> SocketService -> SocketSession -> consumers.
 */
fun registerSocketDefinitions(module: Module) {
    // includes merges createShopModule's definitions, so loading this module also loads those.
    module.includes(createShopModule())
    module.single<SocketLogger> { createSocketLogger(this, it) }
    // Registered under the qualifier "socketServerUrl", which createSocketClient must use too; an
    // unqualified String lookup would not match it.
    module.single<String>(named("socketServerUrl")) { provideSocketServerUrl(this, it) }
    module.single<SocketApi> { createSocketClient(this, it) }
    module.single<SocketService> { SocketTransportProvider().create(this, it) }
    module.single<SocketSession> { SocketSessionProvider().create(this, it) }
    module.single<FlowSource2> { createSocketEventSource(this, it) }
    // Casts the FlowSource2 single, so both types share one object; this holds because
    // createSocketEventSource builds a ProfileSocketListener.
    module.single<ProfileSocketListener> { get<FlowSource2>() as ProfileSocketListener }
    module.single<EventStreams> { createSocketSender(this, it) }
    // Same sharing: the EventStreams single is a ProfileUpdatesSocketService built by
    // createSocketSender.
    module.single<ProfileUpdatesSocketService> { get<EventStreams>() as ProfileUpdatesSocketService }
    // bind adds ChatMessageSocketService as a second lookup type for the same SocketRoom instance.
    module.single<SocketRoom>() { SocketRoomProvider().create(this, it) }.bind(ChatMessageSocketService::class)
    module.single<CallSocketService>() { createSocketReceiver(this, it) }
    // bind makes a SettingsStore lookup return this same SocketSubscriptionManager.
    module.single<SocketSubscriptionManager>() { SocketGatewayProvider().create(this, it) }.bind(SettingsStore::class)
    module.single<MatchingController> { createSocketSessionManager(this, it) }
    module.single<LockerRulesSocketService> { createSocketConnector(this, it) }
}

/**
 * Pairs the scope with a default logger tagged "SocketCrashlyticsLogger".
 */
fun createSocketLogger(scope: Scope, params: ParametersHolder): SocketLogger =
    ScopeDefinitionHolder(scope, TaggedLogger.DEFAULT.withTag("SocketCrashlyticsLogger"))

fun provideSocketServerUrl(scope: Scope, params: ParametersHolder): String = webSocketUrl

fun createSocketConnector(scope: Scope, params: ParametersHolder): LockerRulesSocketService =
    LockerRulesSocketServiceImpl(
        socketService = scope.get<SocketSession>(),
        coroutineScope = scope.get(),
    )

/**
 * Reads the qualified URL and hands it to ClientFactory; as a single, the resulting SocketApi
 * stays bound to that URL.
 */
fun createSocketClient(scope: Scope, params: ParametersHolder): SocketApi {
    val url = scope.get<String>(named("socketServerUrl"))
    val factory = scope.get<ClientFactory>()
    return factory.create(url)
}

fun createSocketEventSource(scope: Scope, params: ParametersHolder): FlowSource2 =
    ProfileSocketListener(
        socketService = scope.get<SocketSession>(),
        coroutineScope = scope.get(),
    )

fun createSocketSender(scope: Scope, params: ParametersHolder): EventStreams =
    ProfileUpdatesSocketService(
        socketService = scope.get<SocketSession>(),
        coroutineScope = scope.get(),
    )

fun createSocketReceiver(scope: Scope, params: ParametersHolder): CallSocketService =
    CallSocketManager(
        socketService = scope.get<SocketSession>(),
        coroutineScope = scope.get(),
    )

/**
 * Here socketService is resolved by the constructor's parameter type, the sticky-session flag from
 * the "isSocketStickySessionEnabled" qualifier, and the coroutine scope from the holder's scope
 * property.
 */
fun createSocketSessionManager(scope: Scope, params: ParametersHolder): MatchingController =
    MatchingSocketService(
        socketService = scope.get(),
        performanceTracer = scope.get(),
        isStickySessionEnabled = scope.get(named("isSocketStickySessionEnabled")),
        socketSubscriptionManager = scope.get(),
        socketApplicationCoroutineScopeHolder = scope.get<ApplicationCoroutineScopeHolder>().scope,
    )
