/*
 * Builds a Koin module with one UserProfileRepositoryImpl singleton, built from API, storage and
 * application-scope dependencies.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

public fun viewModelModule(): Module = module {
    declareViewModels(module = this)
}

private fun declareViewModels(module: Module) {
    module.single<UserProfileRepositoryImpl> {
        // Only the holder's scope is injected, not the holder itself.
        UserProfileRepositoryImpl(
            userProfileApi = get<UserProfileApi>(),
            userStorageApi = get<UserStorageApi>(),
            profilePostsStorage = get<PostsStorage>(),
            applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>().scope,
        )
    }.onOptions {
        // Adding the interface as a secondary type lets get<UserProfileRepository>() resolve this
        // same singleton.
        secondaryTypes = secondaryTypes + UserProfileRepository::class
    }
}
