/*
 * Builds a Koin module registering MediaViewerViewModel.
 */
package app.core

import ai.lola.app.feature.chats.media_viewer.navigation.MediaViewerArgs
import org.koin.core.module.Module
import org.koin.dsl.module

fun createMediaViewerModule(): Module = module {

    // factory builds a fresh instance per request, so MediaViewerArgs must be resolvable then.
    factory<MediaViewerViewModel> {
        MediaViewerViewModel(
            get<MediaViewerArgs>()
        )
    }
}
