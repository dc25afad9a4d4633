/*
 * Renders the incoming private-call screen from the component's state flow and sends user actions
 * back through its onEvent. Layers stack inside one Box from bottom to top: a cropped avatar, an
 * optional story video with a preview image over it while loading, the aura, then a column with
 * the timer, name, age, interests and the decline and accept buttons. The first video progress
 * report sends a single first-frame event, and accept is blocked while inCall is true. The bottom
 * sheet slot is composed after the Box.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun PrivateCallIncomingUI(
  component: IncomingCallComponent,
  modifier: Modifier = Modifier,
) {
  // collectAsState returns a State, so every composable that reads state.value recomposes when the
  // component emits a new value.
  val state = component.state.collectAsState()
  // Remembered per component so the same function reference is reused by the click and progress
  // lambdas across recompositions.
  val onEvent = remember(component) { component::onEvent }
  Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    // Keyed on the State object rather than its value, so the model lambda stays the same instance
    // while it reads the current avatarUrl each time it is invoked.
    val avatarModel = remember(state) { { state.value.avatarUrl } }
    AsyncImage(
      model = avatarModel,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
      imageOptions = ImageOptions.Default,
    )
    // A null URL skips the video, its preview and the first-frame event, leaving only the avatar
    // under the aura.
    val livekitUrl = state.value.storyVideoUrl
    if (livekitUrl != null) {
      val preview = state.value.previewImageUrl
      if (preview != null) {
        // The video is only composed when both a video URL and a preview URL are present. With a
        // URL but no preview, only the avatar shows.
        // The first progress report means the first frame is on screen.
        val firstFrameShown = remember(livekitUrl) { mutableStateOf(false) }
        VideoPlayerView(
          videoUrl = livekitUrl,
          onProgress = { _, _ ->
            if (!firstFrameShown.value) {
              // The flag is set before the event so later progress calls send nothing more;
              // because the flag is remembered with livekitUrl as its key, a new URL resets it and
              // the event can fire once again.
              firstFrameShown.value = true
              onEvent(IncomingCallAction.StoryFirstFrame.INSTANCE)
            }
          },
          modifier = Modifier.fillMaxSize(),
          scaleMode = ScaleMode.Crop.INSTANCE,
          mute = false,
          showBuffering = true,
        )
        // Composed after the player in the same Box, so the preview image covers the video for as
        // long as isLoading stays true.
        if (state.value.isLoading) {
          val previewModel = remember(preview) { { preview } }
          AsyncImage(
            model = previewModel,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            imageOptions = ImageOptions.Default,
          )
        }
      }
    }
    // Placed after the media layers so it draws over them but under the controls column that
    // follows.
    PrivateCallsAura()
    // SpaceBetween pins the timer to the top and the name and button block to the bottom, with
    // 40dp of extra bottom padding on top of the 24dp side and top padding.
    Column(
      modifier =
        Modifier
          .fillMaxSize()
          .navigationBarPadding()
          .systemBarsPadding()
          .padding(start = 24.dp, top = 24.dp, end = 24.dp)
          .padding(bottom = 40.dp),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      PrivateCallTimer(uiState = state.value.timerState)
      Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The comma is always prepended, so a userAge of 25 makes the title read "<name>, 25".
        val age = ", ${state.value.userAge}"
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
            text = "${state.value.name}$age",
            style = AppTheme.typography.h5,
          )
          // The interests row is left out entirely when the list is empty, rather than shown as an
          // empty row.
          if (state.value.interests.isNotEmpty()) {
            InterestFlowRow(
              interests = state.value.interests,
              modifier = Modifier,
              horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            )
          }
        }
        // The 88dp gap is the fixed horizontal distance between the decline and accept columns.
        Row(
          horizontalArrangement = Arrangement.spacedBy(88.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            LolaButton(
              uiState =
                ButtonUiState.Icon(
                  icon =
                    IconUiState(
                      token = IconUiState.IconToken.VectorToken(AppIcons.CallEnd),
                      size = IconUiState.IconSize.ExtraLargeSize,
                    ),
                  layout = ButtonUiState.Layout.XXXLarge,
                  style = ButtonUiState.Style.CallDecline,
                ),
              onClick = {
                onEvent(IncomingCallAction.DeclineClick.INSTANCE)
              },
              modifier = Modifier.size(64.dp),
            )
            Text(
              text = UiText(Res.string.decline).compose(),
              style = AppTheme.typography.subtitle2.regular,
            )
          }
          Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            LolaButton(
              uiState =
                ButtonUiState.Icon(
                  icon =
                    IconUiState(
                      token = IconUiState.IconToken.VectorToken(AppIcons.Call),
                      size = IconUiState.IconSize.ExtraLargeSize,
                    ),
                  layout = ButtonUiState.Layout.XXXLarge,
                  style = ButtonUiState.Style.CallAccept,
                  loading = state.value.inCall,
                  enabled = !state.value.inCall,
                ),
              onClick = {
                if (!state.value.inCall) {
                  onEvent(IncomingCallAction.AcceptClick.INSTANCE)
                }
              },
              modifier = Modifier.size(64.dp),
            )
            Text(
              text = UiText(Res.string.accept).compose(),
              style = AppTheme.typography.subtitle2.regular,
            )
          }
        }
      }
    }
  }
  // Composed outside the Box, after the whole call screen, in the same composable scope.
  bottomSheetSlot(component = component)
}
