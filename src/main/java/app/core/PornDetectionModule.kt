/*
 * Registers the moderation API and the porn detection service as Koin singletons. Each is also
 * bound to its interface through secondaryTypes, so both the implementation type and the interface
 * resolve to the same instance.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun pornDetectionModule(): Module = module {
    single { val mediaDataSource: MediaUploadService = get(); val result = ModerationApiServiceImpl(mediaDataSource); result }
        .onOptions { secondaryTypes += ModerationApiService::class }
    // Takes its coroutine scope from AppContainer instead of creating its own.
    single { val settingsDataStore: SettingsDataStore = get(); val pornDetectionRepository: PornDetectionRepository = get(); val moderationApiService: ModerationApiService = get(); val appScope: CoroutineScope = get<AppContainer>().scope; PornDetectionService(settingsDataStore, pornDetectionRepository, moderationApiService, appScope) }
        .onOptions { secondaryTypes += PornDetectionService::class }
        .onOptions { secondaryTypes += CallEventSource::class }
    single<PornDetectionRepository> { PornDetectionStorage(get()) }
}
