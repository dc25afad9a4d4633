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
    // bind also registers this same singleton under PersonalProfileUpdateFlow, so lookups by either type share
    // one instance.
    module.single { PersonalProfileUpdateAggregator(
        profileSocketService = get(),
        profileFlowSocketService = get(),
        personalProfileApi = get(),
        profileStorage = get(),
        navigationManager = get(),
        socketService = get(),
        coroutineScope = get()
    ) } bind PersonalProfileUpdateFlow::class
    module.single { PersonalProfileRepositoryImpl(
        api = get(),
        mediaApi = get(),
        storage = get(),
        authRepository = get(),
        flowSource = get(),
        networkClient = get(),
        remoteApi = get(),
        appScope = get<AppContainer>().scope
    ) } bind PersonalProfileRepository::class
    module.single { ProfileMediaRepository(
        personalProfileApi = get(),
        profileMediaApi = get(),
        profilePostsStorage = get(),
        coroutineScope = get()
    ) } bind PersonalProfileMediaRepository::class
    // The streamer cabinet opens its web pages through the SSO link of StreamerApi.
    module.single<CallHistoryDependencyClock> { StreamerCabinetNavigator(get()) }
}
