/*
 * Renders the call controls of the outgoing private call screen, choosing a layout from
 * callButtonState and reporting each tap through the passed callback as a
 * PrivateCallOutgoingEvent. The outgoing layout is a single round button whose tap reads the user
 * id from the current state, while the recall layout puts cancel and recall buttons side by side.
 * These composables keep no state of their own, so what is shown changes only when a new uiState
 * arrives.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds

@Composable
fun PrivateCallOutgoingCallButton(uiState: PrivateCallOutgoingUiState, obtainEvent: (PrivateCallOutgoingEvent) -> Unit) {
    // States other than Outgoing and Recall fall to the empty branch and draw nothing.
    when(uiState.callButtonState) {
        CallButtonState.Outgoing -> PrivateCallOutgoingCallButtonOutgoing(uiState, obtainEvent)
        CallButtonState.Recall -> PrivateCallOutgoingCallButtonRecall(obtainEvent)
        else -> {}
    }
}

@Composable
private fun PrivateCallOutgoingCallButtonOutgoing(
    uiState: PrivateCallOutgoingUiState,
    onEvent: (PrivateCallOutgoingEvent) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Taps go through clickableSingle with a one-second duration rather than through an
        // IconButton, and the uiState captured by this composition is handed to onCallClick.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(64.dp)
                .background(AppTheme.colors.brand.primary, CircleShape)
                .clickableSingle(
                    duration = 1.seconds,
                    onClick = { onCallClick(
                        uiState = uiState,
                        onEvent = onEvent
                    ) }
                )
        ) {
            LolaIcon(
                modifier = Modifier
                    .padding(16.dp),
                uiState = IconUiState(
                    token = IconUiState.IconToken.VectorToken(AppIcons.CallEnd),
                    size = IconUiState.IconSize.MediumSize,
                    tint = AppTheme.colors.font.default
                )
            )
        }
        // The label sits 6 dp below the button because of the column's spacedBy arrangement.
        Text(
            text = UiText(Res.string.copy_user_id).compose(),
            style = AppTheme.typography.subtitle2.emphasized
        )
    }
}


/**
 * A tap here sends the decline event (User), carrying the userId from the state at the moment of the tap.
 */
private fun onCallClick(
    uiState: PrivateCallOutgoingUiState,
    onEvent: (PrivateCallOutgoingEvent) -> Unit
) {
    // With a null userId the tap is dropped and no event is sent.
    uiState.userId?.let { userId ->
        onEvent(PrivateCallOutgoingEvent.User(userId.value))
    }
}

@Composable
private fun PrivateCallOutgoingCallButtonRecall(onEvent: (PrivateCallOutgoingEvent) -> Unit) {
    // The two columns stay 88 dp apart, with cancel on the left and recall on the right.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(88.dp),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The close icon has no content description, so only the text label below names this
            // action.
            IconButton(
                onClick = { onCloseClick(onEvent) },
                modifier = Modifier
                    .clip(CircleShape)
                    .size(64.dp)
                    .background(AppTheme.colors.optional.cardLight, CircleShape),
                content = { Icon(imageVector = IconSet.Close, contentDescription = null) }
            )
            Text(
                text = UiText(Res.string.cancel).compose(),
                style = AppTheme.typography.subtitle2.emphasized
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The background uses primary12, unlike the solid primary background of the outgoing
            // button.
            IconButton(
                onClick = { onRetryClick(onEvent) },
                modifier = Modifier
                    .clip(CircleShape)
                    .size(64.dp)
                    .background(AppTheme.colors.brand.primary12, CircleShape),
                content = { Icon(imageVector = AppIcons.Call, contentDescription = null) }
            )
            Text(
                text = UiText(Res.string.recall).compose(),
                style = AppTheme.typography.subtitle2.emphasized
            )
        }
    }
}

/**
 * Cancel carries no payload, so this handler needs only the callback.
 */
private fun onCloseClick(onEvent: (PrivateCallOutgoingEvent) -> Unit) {
    onEvent(PrivateCallOutgoingEvent.Cancel)
}

/**
 * Recall sends Recall without a userId.
 */
private fun onRetryClick(onEvent: (PrivateCallOutgoingEvent) -> Unit) {
    onEvent(PrivateCallOutgoingEvent.Recall)
}
