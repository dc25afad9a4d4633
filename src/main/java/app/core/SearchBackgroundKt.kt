/*
 * Draws a full-screen search background. The image from uiState.backgroundImageUrl is cropped to
 * fill the screen and cross-fades over 600 ms with fast-out-slow-in easing whenever that URL
 * changes. A black layer at 26% alpha lies over it to darken the picture.
 */
package app.core

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

@Composable
fun SearchBackground(uiState: MatchingProcessSearchUiState) {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    Crossfade(
      targetState = uiState.backgroundImageUrl,
      animationSpec = tween(600, easing = FastOutSlowInEasing),
      label = "BackgroundFade",
    ) {
      AsyncImage(
        model = { it },
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        contentDescription = null,
      )
    }
    // This overlay is declared after the Crossfade, so it is drawn on top of the image.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(Color.Black.copy(alpha = 0.26f))
    )
  }
}
