/*
 * Lays out a profile's chat, optional video call and gift buttons in a Row. ProfileActionButtons
 * passes ChatButton the inverse of isCallEnabled. With calls enabled, chat shrinks to an icon and
 * the video button takes the spare width. With calls disabled, chat becomes a labelled,
 * width-filling button.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChatButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  isCallEnabled: Boolean = false
) {
  LolaButton(
    uiState = if (isCallEnabled) {
      ButtonUiState.Text(
        title = ofResource(Res.string.chat),
        style = ButtonUiState.Style.Invert,
        layout = ButtonUiState.Layout.XLarge,
        leftIcon = IconUiState(
          token = IconUiState.IconToken.VectorToken(IconSet.chatIcon),
          size = IconUiState.IconSize.ExtraLargeSize,
          tint = AppTheme.colors.icon.invert
        )
      )
    } else {
      ButtonUiState.Icon(
        icon = IconUiState(
          token = IconUiState.IconToken.VectorToken(IconSet.chatIcon),
          size = IconUiState.IconSize.ExtraLargeSize,
          tint = AppTheme.colors.icon.invert
        ),
        layout = ButtonUiState.Layout.XLarge,
        style = ButtonUiState.Style.Invert
      )
    },
    onClick = onClick,
    modifier = if (isCallEnabled) {
      modifier.fillMaxWidth()
    } else {
      modifier
    }
  )
}

@Composable
fun GiftButton(
  onClick: () -> Unit
) {
  // A fixed 48dp circle with a 1dp outline, so the gift button never stretches with the row.
  AnimatedGiftButton(
    onClick = onClick,
    modifier = Modifier
      .size(48.dp)
      .background(
        color = AppTheme.colors.optional.background,
        shape = CircleShape
      )
      .border(
        width = 1.dp,
        color = AppTheme.colors.optional.stroke,
        shape = CircleShape
      )
  )
}

@Composable
fun ProfileActionButtons(
  isCallEnabled: Boolean,
  onChatClick: () -> Unit,
  onGiftClick: () -> Unit,
  onCallClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Buttons sit 16dp apart and align by their top edges. The weighted button takes the width left
  // after the fixed buttons and the gaps.
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.Top
  ) {
    // Chat and Gift buttons - always visible
    ChatButton(
      onClick = onChatClick,
      modifier = if (isCallEnabled) Modifier else Modifier.weight(1f),
      isCallEnabled = !isCallEnabled
    )

    // Calls enabled means the chat button arrived unweighted and icon-only, so this weighted
    // button absorbs the remaining width.
    if (isCallEnabled) {
      VideoCallButton(onClick = onCallClick, modifier = Modifier.weight(1f))
    }

    // Always last and unweighted in both modes.
    GiftButton(onClick = onGiftClick)
  }
}

@Composable
fun VideoCallButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Uses the Primary style, unlike the inverted chat button, while its icon keeps the inverted
  // tint.
  LolaButton(
    uiState = ButtonUiState.Text(
      title = ofResource(Res.string.video_call),
      style = ButtonUiState.Style.Primary,
      layout = ButtonUiState.Layout.XLarge,
      leftIcon = IconUiState(
        token = IconUiState.IconToken.VectorToken(IconSet.cameraPermission),
        size = IconUiState.IconSize.ExtraLargeSize,
        tint = AppTheme.colors.icon.invert
      )
    ),
    onClick = onClick,
    modifier = modifier
  )
}
