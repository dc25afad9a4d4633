/*
 * Defines a closed set of three bottom-button variants for the story screen. Each variant is a
 * serializable singleton holding a prebuilt ButtonUiState.Text. Callers choose a variant and read
 * uiState to render it, and because the set is sealed, a when over it is exhaustive.
 */
package ai.lola.app.feature.stories.ui.root

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.core.ButtonUiState
import app.core.IconSet
import app.core.IconUiState
import app.core.IconScope
import app.core.Res
import app.core.add_story
import app.core.chatIcon
import app.core.getPlusIcon
import app.core.getVideoCall
import app.core.ofResource
import app.core.sendMessage
import app.core.vectorIcon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed plus Serializable makes kotlinx write each SerialName as the type discriminator, so
 * renaming one stops decoding of data written under the old name.
 */
@Serializable
@Immutable
sealed interface StoryBottomButtonUiState {
    /**
     * Declared as the general ButtonUiState, but each variant narrows it to ButtonUiState.Text, so
     * a concrete object yields the text type without a cast.
     */
    val uiState: ButtonUiState

    @Serializable
    @SerialName("video_chat")
    data object VideoChat : StoryBottomButtonUiState {
        /**
         * Built once when the object initializes and shared by every reference; the icon tint is
         * opaque black.
         */
        override val uiState: ButtonUiState.Text = ButtonUiState.Text(
            title = ofResource(Res.string.getVideoCall()),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
            leftIcon = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.vectorIcon),
                size = IconUiState.IconSize.LargeSize,
                tint = Color(0xFF000000)
            )
        )
    }

    @Serializable
    @SerialName("add_story")
    data object AddStory : StoryBottomButtonUiState {
        override val uiState: ButtonUiState.Text = ButtonUiState.Text(
            title = ofResource(Res.string.add_story),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
            leftIcon = IconUiState(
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
         * Differs from the other two only in the Invert style and the chat icon.
         */
        override val uiState: ButtonUiState.Text = ButtonUiState.Text(
            title = ofResource(Res.string.sendMessage),
            style = ButtonUiState.Style.Invert,
            layout = ButtonUiState.Layout.XLarge,
            leftIcon = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.chatIcon),
                size = IconUiState.IconSize.LargeSize,
                tint = Color(0xFF000000)
            )
        )
    }
}
