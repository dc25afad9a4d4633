/*
 * Plays a video from a URI string in a looping ExoPlayer, with an overlay of a play/pause icon, a
 * seek slider and elapsed/total time. The URI is normalized once, and the player and its position,
 * duration and playing state are remembered per URI. A player listener mirrors the playing flag
 * and first reads the duration, a DisposableEffect loads the media and releases the player when it
 * leaves, and a coroutine polls position and duration every 200 ms. Slider drags seek the player
 * and write the position at once, so the thumb moves before the next poll.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay

/**
 * These thin accessors wrap the Compose state holders; reads made during composition subscribe the
 * widget to recomposition.
 */
private fun getPosition(state: MutableLongState): Long = state.longValue

private fun setPosition(state: MutableLongState, value: Long) {
  state.longValue = value
}

private fun getDuration(state: MutableLongState): Long = state.longValue

private fun setDuration(state: MutableLongState, value: Long) {
  state.longValue = value
}

private fun isPlaying(state: MutableState<Boolean>): Boolean = state.value
private fun setPlaying(state: MutableState<Boolean>, value: Boolean) {
  state.value = value
}

/**
 * Returns the pause icon while show (playing) is true, and the play icon otherwise.
 */
private fun toggleIcon(show: Boolean): androidx.compose.ui.graphics.vector.ImageVector =
  if (show) with(PauseIcon) { IconSet.getPauseIcon() } else IconSet.Play

/**
 * The built-in controller is turned off because the overlay Row provides the controls, and the
 * transparent shutter avoids an opaque block before the first frame.
 */
private fun playerView(player: ExoPlayer, ctx: Context): PlayerView =
  PlayerView(ctx).apply {
    useController = false
    this.player = player
    setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT,
    )
  }

/**
 * This runs on every AndroidView update, so a new player remembered for a changed uri replaces the
 * old one in the existing view.
 */
private fun bindPlayerView(player: ExoPlayer, view: PlayerView) {
  view.player = player
}

/**
 * The choice is made from the player's own isPlaying and not the mirrored state, which only
 * changes when the listener fires.
 */
private fun togglePlayPause(player: ExoPlayer) {
  if (player.isPlaying) player.pause() else player.play()
}

/**
 * Maps a slider fraction to milliseconds: 0.25 of a 60000 ms duration seeks to 15000. While the
 * duration is 0, every fraction seeks to 0.
 */
private fun seekToFraction(player: ExoPlayer, duration: MutableLongState, position: MutableLongState, fraction: Float) {
  val target = (fraction * getDuration(duration)).toLong()
  player.seekTo(target.coerceIn(0, getDuration(duration)))
  setPosition(position, target)
}

@Composable
private fun sliderTrack(colors: SliderColors, sliderState: SliderState) {
  // Draws a 4 dp track with no stop indicator and no gap around the custom thumb.
  SliderDefaults.Track(
    sliderState = sliderState,
    modifier = Modifier.height(4.dp),
    colors = colors,
    drawStopIndicator = null,
    thumbTrackGapSize = 0.dp,
  )
}

/**
 * The returned result releases the player on dispose, so a player is never reused after its effect
 * ends.
 */
private fun attachPlayer(player: ExoPlayer, uri: String, scope: DisposableEffectScope): DisposableEffectResult {
  player.setMediaItem(MediaItem.fromUri(Uri.parse(uri)))
  player.prepare()
  return PlayerReleaseDisposable(player)
}

@Composable
fun VideoPreviewWidget(
  videoUri: String,
  modifier: Modifier = Modifier,
) {
  val context = LocalContext.current
  // Resolve uri to a Media3/ExoPlayer-compatible form
  val uri = remember(videoUri) {
    when {
      videoUri.startsWith("content://") || videoUri.startsWith("file://") -> videoUri
      videoUri.startsWith("/") -> "file://$videoUri"
      else -> videoUri.toCdnUrl().trim()
    }
  }

  // Keying on uri resets a new video to position 0, duration 0 and not playing.
  val position = remember(uri) { mutableLongStateOf(0L) }
  val duration = remember(uri) { mutableLongStateOf(0L) }
  val playing = remember(uri) { mutableStateOf(false) }

  val colors = AppTheme.colors
  // The inactive track uses the brand color at 12% alpha.
  val sliderColors = SliderDefaults.colors(
    thumbColor = colors.brand.primary,
    activeTrackColor = colors.brand.primary,
    inactiveTrackColor = colors.brand.primary.copy(alpha = 0.12f),
  )

  // A new player is built for each uri, and REPEAT_MODE_ONE loops the single media item.
  val player = remember(uri) {
    ExoPlayer.Builder(context)
      .build()
      .apply {
        repeatMode = Player.REPEAT_MODE_ONE
        addListener(object : Player.Listener {
          override fun onIsPlayingChanged(isPlaying: Boolean) {
            setPlaying(playing, isPlaying)
          }

          override fun onPlaybackStateChanged(playbackState: Int) {
            // The duration is set only on the first STATE_READY, while it is still 0. The player's
            // duration is negative while unknown, hence the clamp to 0.
            if (playbackState == Player.STATE_READY && getDuration(duration) == 0L) {
              setDuration(duration, this@apply.duration.coerceAtLeast(0L))
            }
          }
        })
      }
  }

  // Keyed on both values, so a new uri gets its media loaded into its new player, and the previous
  // player is released when the keys change or the widget leaves composition.
  DisposableEffect(uri, player) {
    attachPlayer(player, uri, this)
  }

  // Poll position and duration every 200 ms; restarts when the playing state changes
  LaunchedEffect(player, isPlaying(playing)) {
    // The loop also runs while paused. Position is clamped to the known duration, so it reads 0
    // until the duration is set, because coerceIn(0, 0) gives 0.
    while (true) {
      setPosition(position, player.currentPosition.coerceIn(0L, getDuration(duration)))
      // Later positive durations overwrite the value the listener stored, so a duration that
      // changes after ready is still picked up.
      if (player.duration > 0L) {
        setDuration(duration, player.duration)
      }
      delay(200L)
    }
  }

  // The fraction stays 0 until the duration is known, which avoids dividing by zero; for example
  // 15000 / 60000 gives 0.25.
  val sliderFraction =
    if (getDuration(duration) <= 0L) 0f else (getPosition(position).toFloat() / getDuration(duration).toFloat()).coerceIn(0f, 1f)

  Box(
    modifier = modifier.fillMaxSize(),
  ) {
    // Media3 player view
    AndroidView(
      factory = { ctx: Context -> playerView(player, ctx) },
      modifier = Modifier.fillMaxSize(),
      update = { view -> bindPlayerView(player, view) },
    )

    // Overlay controls
    Row(
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .padding(bottom = 172.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      // Play/pause
      Icon(
        imageVector = toggleIcon(isPlaying(playing)),
        contentDescription = "Play/Pause",
        modifier = Modifier
          .size(24.dp)
          .clickableSingle {
            // The icon changes only after the listener reports onIsPlayingChanged.
            togglePlayPause(player)
          },
        tint = colors.brand.primary,
      )

      Spacer(modifier = Modifier.width(16.dp))

      // Progress slider
      Slider(
        value = sliderFraction,
        onValueChange = { v -> seekToFraction(player, duration, position, v) },
        modifier = Modifier.weight(1f),
        colors = sliderColors,
        thumb = {
          Box(modifier = Modifier.size(12.dp).background(Color.White, CircleShape))
        },
        track = { sliderState -> sliderTrack(sliderColors, sliderState) },
      )

      Spacer(modifier = Modifier.width(12.dp))

      // Position/duration display
      val pos = formatTime(getPosition(position))
      // Both labels are recomputed on each recomposition that the 200 ms poll triggers.
      val dur = formatTime(getDuration(duration))
      Text(
        text = "$pos / $dur",
        style = AppTheme.typography.body1.regular,
        color = colors.font.default,
      )
    }
  }
}

/**
 * Truncates to whole seconds, so 125400 ms gives "02:05". Minutes are not folded into hours, so
 * 3725000 ms gives "62:05", and negative input gives "00:00".
 */
private fun formatTime(millis: Long): String {
  val totalSeconds = (millis / 1000).coerceAtLeast(0)
  val minutes = totalSeconds / 60
  val seconds = totalSeconds % 60
  return "%02d:%02d".format(minutes, seconds)
}
