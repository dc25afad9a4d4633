/*
 * Drives a real ExoPlayer under Robolectric and folds the events that playerStateFlow reports for
 * it into FeedPlayerState with StateReducer.reduce, the way the story player does. It then checks
 * that playing, pausing, muting and unmuting the player show up in isPaused and isMuted. The
 * collector is launched on Dispatchers.Main, so each change to the player is followed by idling
 * the main looper; the asserts hold only once those queued tasks have run.
 */
package app.core

import android.app.Application
import android.os.Looper
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J35 story video playback: what the story's ExoPlayer reports (muted, paused) reaches the
 * playback state the story player shows, through the same player-events flow and reducer that
 * VideoPreloader.observePlaybackState runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryPlaybackStateTest {
    @Test
    fun muteAndPauseOfThePlayerReachTheStoryState() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        val preloader = VideoPreloader(
            windowSize = 5,
            volume = 1f,
            context = context,
            onVideoRepeated = { _, _ -> },
            onVideoEnd = {},
            autoPlay = true,
            cacheFactoryProvider = { DefaultDataSource.Factory(context) },
            preloadLimit = 1,
        )
        // scan starts from this value and then passes each event, with the previous state, to
        // reduce, so state always holds the latest fold.
        val initial = FeedPlayerState("story-1", true, false, null, null, false, false)
        var state = initial
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // The flow uses the same "story-1" id as the initial state.
            callbackFlow { playerStateFlow(player, preloader, "story-1") }
                .scan(initial, StateReducer::reduce)
                .collect { state = it }
        }
        // Runs the launched coroutine so the collector is subscribed before the player's first
        // change.
        shadowOf(Looper.getMainLooper()).idle()

        player.playWhenReady = true
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state.isPaused)

        // Both changes are made before a single idle, so the asserts see the state after both
        // events have been reduced.
        player.volume = 0f
        player.playWhenReady = false
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state.isMuted)
        assertTrue(state.isPaused)

        player.volume = 1f
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state.isMuted)

        // The collection is cancelled first and the player released after it; the last idle runs
        // whatever these two steps queued on the main looper.
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
