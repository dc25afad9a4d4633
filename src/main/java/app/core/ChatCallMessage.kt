/*
 * Renders a call entry in a chat room as a message bubble. ChatCallMessage reads the call state's
 * type and invokes one of two composable slots. By default each slot wraps a bubble container
 * around IncomingCallMessageContainer or OutgoingCallMessageContainer. Both containers show a
 * title, a small direction icon beside the duration and call time, and a trailing call icon.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The default slots are lambdas that capture uiState, shape and modifier from this same call. A
 * caller that overrides a slot must apply its own shape and modifier. The given modifier reaches
 * only the outer bubble container, while the inner call content starts from a fresh Modifier, so
 * the caller's modifier is applied once.
 */
@Composable
fun ChatCallMessage(
	uiState: ChatItem.CallChatUiState,
	obtainEvent: (CallEventData) -> Unit,
	shape: Shape,
	modifier: Modifier = Modifier,
	incomingContent: @Composable () -> Unit = {
		IncomingChatMessagePaddings {
			ChatMessageContainer(
				shape = shape,
				modifier = modifier
			) {
				IncomingCallMessageContainer(
					uiState = uiState,
					modifier = Modifier
				)
			}
		}
	},
	outgoingContent: @Composable () -> Unit = {
		OutgoingChatMessagePaddingsAndOrientation {
			OutgoingChatMessageContainer(
				status = uiState.status,
				// Call messages ignore events from the outgoing container
				obtainEvent = {},
				shape = shape,
				false,
				modifier = modifier
			) {
				OutgoingCallMessageContainer(
					uiState = uiState,
					modifier = Modifier
				)
			}
		}
	}
) {
	// The message type picks the incoming or the outgoing layout
	when (uiState.type) {
		// PhotoMediaType selects the incoming layout, and VideoMediaType selects the outgoing one.
		ChatItem.MessageDirection.PhotoMediaType -> incomingContent()
		ChatItem.MessageDirection.VideoMediaType -> outgoingContent()
	}
}

@Composable
fun IncomingCallMessageContainer(
	uiState: ChatItem.CallChatUiState,
	modifier: Modifier = Modifier
) {
	// The text column comes first and the 24dp call icon last, with a fixed 16dp gap between them.
	Row(
		modifier = modifier
			.padding(
				horizontal = 16.dp,
				vertical = 12.dp
			),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				text = Res.string.get_go_to_settings.compose,
				style = AppTheme.typography.subtitle2.emphasized,
				color = AppTheme.colors.font.default
			)

			Spacer(modifier = Modifier.height(4.dp))

			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically
			) {
				Icon(
					imageVector = IconSet.CallHistoryIncoming,
					contentDescription = null,
					modifier = Modifier.size(16.dp),
					tint = AppTheme.colors.font.default
				)
				Spacer(modifier = Modifier.width(4.dp))
				// The format string receives duration first and callTime second, so its
				// placeholders must follow that order.
				Text(
					text = Res.string.call_duration_start_date.compose(
						uiState.duration,
						uiState.callTime
					),
					style = AppTheme.typography.body1.regular,
					color = AppTheme.colors.font.secondary
				)
			}
		}
		Spacer(modifier = Modifier.width(16.dp))
		// The tint is a fixed white rather than a theme colour, unlike the trailing icon of the
		// outgoing variant.
		Icon(
			imageVector = AppIcons.Call,
			contentDescription = null,
			modifier = Modifier.size(24.dp),
			tint = Color.White
		)
	}
}

@Composable
fun OutgoingCallMessageContainer(
	uiState: ChatItem.CallChatUiState,
	modifier: Modifier = Modifier
) {
	// This has the same structure, padding and spacing as the incoming container. Only the title
	// string, the direction icon and the trailing icon's tint differ.
	Row(
		modifier = modifier.padding(
			horizontal = 16.dp,
			vertical = 12.dp
		),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				text = Res.string.get_permission_access.compose,
				style = AppTheme.typography.subtitle2.emphasized,
				color = AppTheme.colors.font.default
			)

			Spacer(modifier = Modifier.height(4.dp))

			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically
			) {
				Icon(
					imageVector = AppIcons.CallHistoryTypeOutgoing,
					contentDescription = null,
					modifier = Modifier.size(16.dp),
					tint = AppTheme.colors.font.default
				)
				Spacer(modifier = Modifier.width(4.dp))
				Text(
					text = Res.string.call_duration_start_date.compose(
						uiState.duration,
						uiState.callTime
					),
					style = AppTheme.typography.body1.regular,
					color = AppTheme.colors.font.secondary
				)
			}
		}
		Spacer(modifier = Modifier.width(16.dp))
		// The tint comes from the theme's default icon colour, so it follows theme changes.
		Icon(
			imageVector = AppIcons.Call,
			contentDescription = null,
			modifier = Modifier.size(24.dp),
			tint = AppTheme.colors.icon.default
		)
	}
}
