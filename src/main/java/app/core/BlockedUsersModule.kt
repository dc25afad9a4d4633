package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Blocked users and the report API: the blocked-profiles API, the local blocked-profiles
 * store, the blocked-users repository over both, the report API and the stored report reasons.
 */
val blockedUsersModule: Module = module {
    single<RemoteDataSource> { BlockedProfileApi(get()) }
    single<LocalChatSource> { LocalChatSourceImpl(get()) }
    single<BlockedUsersRepository> {
        unnamed.BlockedUsersRepository(get<ApplicationCoroutineScopeHolder>().scope, get(), get(), get())
    }
    single<SuspendRepository> { ReportApi(get()) }
    single<EventSource> { ReportReasonOptionsStorage(get()) }
}
