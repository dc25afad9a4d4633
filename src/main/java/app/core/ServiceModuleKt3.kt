package app.core

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun createServiceModule(): Module = module {
    defineServices(this)
}

/**
 * Koin singles are created lazily on first lookup, so declaration order here does not matter.
 */
private fun defineServices(module: Module) {
    // bind also registers this same singleton under NetworkClient, so lookups by either type share
    // one instance.
    module.single { PersonalProfileUpdateAggregator(
        flowSource = get(),
        eventStreams = get(),
        api = get(),
        profileStorage = get(),
        navigationManager = get(),
        socketService = get(),
        appScope = get()
    ) } bind NetworkClient::class
    module.single { ProfileRepository2(
        api = get(),
        mediaApi = get(),
        storage = get(),
        authRepository = get(),
        flowSource = get(),
        networkClient = get(),
        remoteApi = get(),
        appScope = get()
    ) } bind PersonalProfileRepository::class
    module.single { ProfileMediaRepository(
        api = get(),
        mediaApi = get(),
        postsStorage = get(),
        appScope = get()
    ) } bind CallHistoryDependencyLegacy::class
}
