/*
 * Registers in Koin a single UploadService, for the upload progress and the media uploads, built
 * from the remote API, profile repository and application scope.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module

fun uploadModule(): Module = module {
    // The service runs in the application-wide coroutine scope, taken from its holder.
    singleOf({ remoteApi: RemoteApi, profileRepository: PersonalProfileRepository, applicationCoroutineScope: ApplicationCoroutineScopeHolder ->
        UploadService(
            remoteApi = remoteApi,
            profileRepository = profileRepository,
            applicationScope = applicationCoroutineScope.scope,
        )
    }) binds arrayOf(StateProvider::class, MediaUploadService::class)
}
