/*
 * Renders one row of a call history list from a CallHistoryItemUiState and sends taps back through
 * the obtainEvent callback instead of handling them itself. The row shows an avatar with an online
 * flag, a name-and-age title, a line for the call type with an optional duration, and a trailing
 * action button. Two different events can leave the row: a tap on the row sends
 * ScreenEvent.OnClickUser, and the action button sends ScreenEvent.OnClickActionButton. Both
 * events carry the whole uiState. Small private helpers wrap the state reads and event sends used
 * inside the lambdas.
 */
package app.core

import app.core.resources.strings.IconMapper3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Every shown value comes from uiState, so a caller changes the row only by passing a new state.
 * The given modifier is applied to the outer Row before the click handler and the padding.
 */
@Composable
public fun CallHistoryItem(
  uiState: CallHistoryItemUiState,
  obtainEvent: (ScreenEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  // clickableSingle is chained before padding, so the 16dp and 12dp padded margins are also part
  // of the tap area.
  Row(
    modifier = modifier
        .fillMaxWidth()
        .clickableSingle {
      emitItemClick(obtainEvent, uiState)
    }
        .padding(horizontal = 16.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Clip the avatar to a circle
    Avatar(
      modifier = Modifier
          .size(56.dp)
          .clip(CircleShape),
      imageModel = {
        getAvatar(uiState = uiState)
      },
      cdnResizeOptions = ImageSizePreset.ThumbnailSize,
      isOnline = {
        isSelected(uiState = uiState)
      }
    )

    // weight(1f) lets this column take the width left over after the 56dp avatar and the 44dp
    // button, so a long name is squeezed rather than pushing the button off the row.
    Column(
      modifier = Modifier
          .weight(1f)
          .padding(horizontal = 12.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Name and age are joined by a comma and a space, so an age of 25 shows as the name followed
      // by ", 25".
      Text(
        text = "${uiState.name}, ${uiState.age}",
        color = Color.White,
        style = AppTheme.typography.subtitle1.emphasized
      )

      Row(
        modifier = Modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Each branch pairs a 16dp icon with a label 8dp to its right. Any CallTypeLabel value not
        // listed here throws UnknownEventException during composition, so a new call type needs
        // its own branch.
        when (uiState.callType) {
          CallTypeLabel.Matching -> {
            Icon(
              imageVector = IconSet.CallHistoryTypeMatching,
              contentDescription = null,
              modifier = Modifier.size(16.dp),
              tint = AppTheme.colors.icon.default,
            )
            Text(
              text = compose(ofResource(StringResourcesGToM.matchesString())),
              modifier = Modifier.padding(start = 8.dp),
              color = AppTheme.colors.font.default,
              style = AppTheme.typography.body2.regular,
            )
          }

          // Missed and rejected rows tint both icon and label with warning colours, while the
          // other types use the default icon and font colours.
          CallTypeLabel.MissedCall -> {
            Icon(
              imageVector = IconSet.missedCallIcon,
              contentDescription = null,
              modifier = Modifier.size(16.dp),
              tint = AppTheme.colors.brand.warning,
            )
            Text(
              text = compose(ofResource(StringResourcesGToM.buildMissed())),
              modifier = Modifier.padding(start = 8.dp),
              color = AppTheme.colors.brand.warning,
              style = AppTheme.typography.body2.regular
            )
          }

          CallTypeLabel.IncomingCall -> {
            Icon(
              imageVector = IconSet.CallHistoryIncoming,
              contentDescription = null,
              modifier = Modifier.size(16.dp),
              tint = AppTheme.colors.icon.default,
            )
            Text(
              text = compose(ofResource(StringResourcesGToM.buildIncomingVideoCall())),
              modifier = Modifier.padding(start = 8.dp),
              color = AppTheme.colors.font.default,
              style = AppTheme.typography.body2.regular,
            )
          }

          CallTypeLabel.OutgoingCall -> {
            Icon(
              imageVector = AppIcons.CallHistoryTypeOutgoing,
              contentDescription = null,
              modifier = Modifier.size(16.dp),
              tint = AppTheme.colors.icon.default,
            )
            Text(
              text = compose(ofResource(ColorResources.createOutgoingVideoCallResource())),
              modifier = Modifier.padding(start = 8.dp),
              color = AppTheme.colors.font.default,
              style = AppTheme.typography.body2.regular,
            )
          }

          CallTypeLabel.RejectedCall -> {
            Icon(
              imageVector = IconSet.CallHistoryTypeRejected,
              contentDescription = null,
              modifier = Modifier.size(16.dp),
              tint = AppTheme.colors.brand.warning12,
            )
            Text(
              text = compose(ofResource(IconMapper3.initRejectedCall())),
              modifier = Modifier.padding(start = 8.dp),
              color = AppTheme.colors.brand.warning12,
              style = AppTheme.typography.body2.regular,
            )
          }

          else -> throw UnknownEventException()
        }

        // The duration shows only for Matching, IncomingCall and OutgoingCall. MissedCall and
        // RejectedCall skip it, and any other type has already thrown above.
        if (uiState.callType != CallTypeLabel.MissedCall && uiState.callType != CallTypeLabel.RejectedCall) {
          Text(
            text = uiState.duration,
            modifier = Modifier.padding(start = 8.dp),
            color = AppTheme.colors.font.secondary,
            style = AppTheme.typography.body2.regular
          )
        }
      }
    }
    // The button is always enabled here. Its look comes from actionButtonUiState, and its tap
    // sends OnClickActionButton, which is separate from the row's OnClickUser.
    LolaButton(
      modifier = Modifier.size(44.dp),
      uiState = uiState.actionButtonUiState,
      onClick = {
        emitCallClick(obtainEvent, uiState)
      },
      enabled = true
    )
  }
}

/**
 * Wraps a row tap into ScreenEvent.OnClickUser with the whole state, so the handler can read any
 * field of the tapped item.
 */
private fun emitItemClick(obtainEvent: (ScreenEvent) -> Unit, uiState: CallHistoryItemUiState) {
  obtainEvent(ScreenEvent.OnClickUser(uiState))
}

/**
 * Returns the avatar as Any?, so Avatar's imageModel gets whatever model the state holds,
 * including null.
 */
private fun getAvatar(uiState: CallHistoryItemUiState): Any? {
  return uiState.avatar
}

/**
 * Feeds Avatar's isOnline flag straight from uiState.isOnline.
 */
private fun isSelected(uiState: CallHistoryItemUiState): Boolean {
  return uiState.isOnline
}

/**
 * Used only by the trailing button's onClick, never by the row's own click handler.
 */
private fun emitCallClick(obtainEvent: (ScreenEvent) -> Unit, uiState: CallHistoryItemUiState) {
  obtainEvent(ScreenEvent.OnClickActionButton(uiState))
}
