/*
 * Wires call processing into Koin: callModule delegates to defaultCallModule, which declares one
 * factory that builds CallProcessStore from eight dependencies resolved from the container.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessVideoArgs
import org.koin.core.module.Module
import org.koin.dsl.module

fun callModule(): Module = defaultCallModule()

/** Registers a factory for [CallProcessStore]. */
fun defaultCallModule() = module {
    declareCallDefinitions()
}

fun Module.declareCallDefinitions() {
    // A factory rather than a single, so each injection gets a new CallProcessStore, and Koin
    // fails if any listed type has no definition.
    factory {
        CallProcessStore(
        get<CallProcessVideoArgs>(),
        get<CallRepository>(),
        get<CallSessionStore>(),
        get<CallService>(),
        get<CallEventSource>(),
        get<PersonalProfileRepository>(),
        get<VideoPlayer>(),
        get<MessageStore>()
        )
    }
}
