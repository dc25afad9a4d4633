package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

public val callModule: Module
    get() = module {
        // CloudSyncApi and PersonalProfileRepository must be declared in a loaded module or
        // resolution fails.
        single<InterestService> {
            ProfileInterestRepository(get<CloudSyncApi>(), get<PersonalProfileRepository>())
        }
        // Each user's interest list is kept in the app's preferences DataStore.
        single<CloudSyncApi> { InterestsRepository(get()) }
    }
