/*
 * Three fixed states for the photo screen's bottom button: no button, a video-chat button or a
 * send-message button. Each object builds its button state once, as an object property.
 */
package ai.lola.app.feature.photos.ui.root

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.core.ButtonUiState
import app.core.IconSet
import app.core.IconUiState
import app.core.Res
import app.core.chatIcon
import app.core.sendMessage
import app.core.toUiText
import app.core.vectorIcon
import app.core.videoChat
import kotlinx.serialization.Serializable

@Serializable
@Immutable
sealed interface PhotoBottomButtonUiState {
	/**
	 * Null only for Empty, so a caller can skip drawing the button when this is null.
	 */
	val uiState: ButtonUiState?

	data object Empty : PhotoBottomButtonUiState {
		// Typed Nothing? so that null is the only value it can hold.
		override val uiState: Nothing? = null
	}

	data object VideoChat : PhotoBottomButtonUiState {
		/**
		 * Large inverted text button with a black, medium-size icon on the left.
		 */
		override val uiState: ButtonUiState.Text = ButtonUiState.Text(
			title = Res.string.videoChat.toUiText(),
			style = ButtonUiState.Style.Invert,
			layout = ButtonUiState.Layout.Large,
			leftIcon = IconUiState(
				IconUiState.IconToken.VectorToken(IconSet.vectorIcon),
				IconUiState.IconSize.MediumSize,
				tint = Color(0xFF000000)
			)
		)
	}

	data object SendMessage : PhotoBottomButtonUiState {
		/**
		 * Same style, layout and icon size as VideoChat; only the title and the icon differ.
		 */
		override val uiState: ButtonUiState.Text = ButtonUiState.Text(
			title = Res.string.sendMessage.toUiText(),
			style = ButtonUiState.Style.Invert,
			layout = ButtonUiState.Layout.Large,
			leftIcon = IconUiState(
				IconUiState.IconToken.VectorToken(IconSet.chatIcon),
				IconUiState.IconSize.MediumSize,
				tint = Color(0xFF000000)
			)
		)
	}
}
