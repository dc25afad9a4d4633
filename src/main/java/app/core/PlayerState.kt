package app.core

/**
 * What NativeExoPlayerComposable reports about its player: loading, playing or paused, finished,
 * position and length in milliseconds, progress (0..1) and a load error.
 */
data class PlayerState(
    val isPlaying: Boolean = false,
    val isPaused: Boolean = false,
    val isLoading: Boolean = false,
    val isCompleted: Boolean = false,
    val currentPosition: Long = 0L,
    val duration: Long = 0L,
    val progress: Float = 0f,
    val bufferedProgress: Float = 0f,
    val bufferedPercentage: Int = 0,
    val errorMessage: String? = null,
)
