/*
 * Asks the preloader for a playback flow for a surface instance, forwards all its events to this
 * collector, then returns that flow.
 */
package app.core

import app.core.VideoPreloader.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<PlayerEvent>.emitAll(
    item: PlayerSurfaceInstance,
    preloader: VideoPreloader
) = preloader.createPlaybackFlow(
    player = item.player,
    sharedKey = item.key,
).also { flow -> emitAll(flow) }
