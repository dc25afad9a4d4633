/*
 * Models whose story is on screen: the viewer (Me) or another user (OtherUser), each paired with
 * the bottom button state to render. Me always carries the AddStory button. OtherUser carries
 * profile data and a follow status whose badge changes as the viewer follows: a white follow icon,
 * then a green check, then no badge. SerialName values tag each subtype when the sealed hierarchy
 * is serialized.
 */
package ai.lola.app.feature.stories.ui.root

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.core.Check
import app.core.Follow
import app.core.IconScope
import app.core.IconSet
import app.core.IconUiState
import app.core.Interest2
import app.core.UserSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Immutable
sealed interface UserUiState {

  val bottomButtonUiState: StoryBottomButtonUiState

  @SerialName("me")
  @Serializable
  @Immutable
  data object Me : UserUiState {

    /**
     * The narrowed AddStory type lets code holding Me read the button without a cast.
     */
    override val bottomButtonUiState: StoryBottomButtonUiState.AddStory = StoryBottomButtonUiState.AddStory
  }

  @SerialName("other_user")
  @Serializable
  @Immutable
  data class OtherUser(
    val userId: String,
    val name: String,
    val avatarUrl: String,
    val followStatus: FollowStatus,
    val age: Int,
    val earnings: Int,
    val minUserDomain: UserSummary,
    val interests: List<Interest2> = emptyList(),
    override val bottomButtonUiState: StoryBottomButtonUiState,
  ) : UserUiState {

    @Serializable
    @Immutable
    sealed interface FollowStatus {

      /**
       * Nullable so a status can show no badge.
       */
      val badgeState: IconUiState?

      @SerialName("not_followed")
      @Serializable
      data object NotFollowed : FollowStatus {

        override val badgeState: IconUiState =
          IconUiState(
            token = IconUiState.IconToken.VectorToken(IconScope.Follow),
            size = IconUiState.IconSize.LargeSize,
            tint = Color(0xFFFFFFFF),
          )
      }

      @SerialName("just_followed")
      @Serializable
      data object JustFollowed : FollowStatus {

        override val badgeState: IconUiState =
          IconUiState(
            token = IconUiState.IconToken.VectorToken(IconSet.Check),
            size = IconUiState.IconSize.LargeSize,
            tint = Color(0xFF1CA058),
          )
      }

      @SerialName("followed")
      @Serializable
      data object Followed : FollowStatus {

        /**
         * Nothing? admits only null, so Followed can never carry a badge.
         */
        override val badgeState: Nothing? = null
      }
    }
  }

  companion object
}
