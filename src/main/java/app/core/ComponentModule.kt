package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

public fun componentModule(): Module = createComponentModule()

public fun createComponentModule(): Module {
    return module {
        // A factory gives a new OnlineUsersViewModel on every request, with its constructor
        // arguments resolved by Koin.
        factoryOf(::OnlineUsersViewModel)
        factoryOf(::UserRoleOnlineUsersViewModel)
        single { OnlineUsersRefresher() }
        // One repository, and so one set of cached pagers, for the whole app.
        single<FeedRepository> { OnlineUsersRepository(get<ApplicationCoroutineScopeHolder>().scope, get(), get()) }
    }
}
