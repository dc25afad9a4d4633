package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun callProcessModule(): Module = createCallProcessModule()

private fun createCallProcessModule(): Module = module {
    // Every resolution creates a new view model; no instance is shared.
    factoryOf(::MatchingProcessViewModel)
    // Each connecting screen plays the matched user's recorded video in its own player.
    factory<VideoPlayer> { VideoPlayerWrapper() }
    // The accept-next screen's view model, built with the CallProcessArgs of the match it shows.
    factory { params -> CallProcessViewModel(params.get(), get(), get()) }
}
