package app.core

import org.koin.dsl.module

/**
 * Stops video playback when the main screen moves to another child (MainUI). Videos shown with a
 * player key share one player per key through [PlayerPool], so the chat room's video keeps its
 * player into the media viewer; stopping pauses every pooled player.
 */
class MediaPlaybackController {
    fun stop() {
        PlayerPool.pauseAll()
    }
}

/** Registers the [MediaPlaybackController] that MainUI injects. */
val mediaPlaybackModule = module {
    single { MediaPlaybackController() }
}
