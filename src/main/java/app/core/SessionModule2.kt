package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

/**
 * Dependency injection module providing [SessionRepository],
 * also bound as [SessionDataSource].
 */
fun SessionModule2(): Module = module {
    // One shared instance for the whole app lifetime.
    single {
        SessionRepository(
            get(),
            get(),
            get(),
            get(),
            get<ApplicationCoroutineScopeHolder>().scope
        )
    } withOptions {
        // Resolving SessionDataSource returns this same SessionRepository instance, not a second
        // one.
        bind<SessionDataSource>()
    }
}
