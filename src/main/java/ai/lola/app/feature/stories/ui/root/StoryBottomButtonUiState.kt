package ai.lola.app.feature.stories.ui.root

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.core.ButtonUiState
import app.core.IconSet
import app.core.IconUiState
import app.core.StringResources
import app.core.chatIcon
import app.core.IconScope
import app.core.getPlusIcon
import app.core.getResourceV2
import app.core.getStringResourceP
import app.core.getVectorIcon
import app.core.getVideoCall
import app.core.ofResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName values below are the type discriminators written on serialization, so renaming
 * one stops previously encoded values from decoding.
 */
@Serializable
@Immutable
sealed interface StoryBottomButtonUiState {
    /**
     * Each case is a data object, so its button state is built once and shared wherever that case
     * is used.
     */
    val uiState: ButtonUiState

    @Serializable
    @SerialName("video_chat")
    data object VideoChat : StoryBottomButtonUiState {
        override val uiState: ButtonUiState.Text = ButtonUiState.Text(
            text = ofResource(StringResources.getVideoCall()),
            style = ButtonUiState.Style.Primary,
            size = ButtonUiState.Layout.XLarge,
            icon = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.getVectorIcon()),
                size = IconUiState.IconSize.LargeSize,
                tint = Color(0xFF000000)
            )
        )
    }

    @Serializable
    @SerialName("add_story")
    data object AddStory : StoryBottomButtonUiState {
        override val uiState: ButtonUiState.Text = ButtonUiState.Text(
            text = ofResource(StringResources.getStringResourceP()),
            style = ButtonUiState.Style.Primary,
            size = ButtonUiState.Layout.XLarge,
            icon = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconScope.getPlusIcon),
                size = IconUiState.IconSize.LargeSize,
                tint = Color(0xFF000000)
            )
        )
    }

    @Serializable
    @SerialName("send_message")
    data object SendMessage : StoryBottomButtonUiState {
        /**
         * Unlike the other two buttons this uses the Invert style, yet its icon keeps the same
         * opaque black tint (ARGB 0xFF000000).
         */
        override val uiState: ButtonUiState.Text = ButtonUiState.Text(
            text = ofResource(StringResources.getResourceV2()),
            style = ButtonUiState.Style.Invert,
            size = ButtonUiState.Layout.XLarge,
            icon = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.chatIcon()),
                size = IconUiState.IconSize.LargeSize,
                tint = Color(0xFF000000)
            )
        )
    }
}
