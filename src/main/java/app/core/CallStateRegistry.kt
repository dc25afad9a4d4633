package app.core

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers which user each joined call channel is with, from the join until the engine leaves
 * video.
 */
class CallStateRegistry {
    private val entries = ConcurrentHashMap<ChannelId, HumanReadableId>()

    fun createInitialEntry(channelId: ChannelId, humanReadableId: HumanReadableId) {
        entries[channelId] = humanReadableId
    }

    /** Video is being left: the channels the engine no longer holds are forgotten. */
    fun onLeaveVideoChannel(service: AgoraService) {
        val open = service.getAllChannelConnections().keys
        entries.keys.removeAll { it.value !in open }
    }
}
