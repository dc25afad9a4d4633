package app.core

/** What the call engine reports to a call: the local user leaving its channel, and frame analysis. */
sealed interface AgoraServiceEvents {
    /** The engine reports the local user left a channel. */
    data object LocalLeft : AgoraServiceEvents

    data class RemoteFaceTracked(val tracked: Boolean) : AgoraServiceEvents

    data class LocalFrameAnalyzed(val result: FrameAnalysisResult.LocalFrameAnalyzed) : AgoraServiceEvents
}
