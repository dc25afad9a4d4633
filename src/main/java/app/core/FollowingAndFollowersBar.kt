/*
 * Draws a full-width bar with a Following/Followers tab switcher on the left and an optional
 * online-users label on the right. A tab tap goes to the caller through obtainEvent as a
 * SelectOption action. The label appears only when the current account role has ViewOnlineStatus.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun FollowingAndFollowersBar(
  modifier: Modifier = Modifier,
  uiState: FollowingAndFollowersUiState,
  obtainEvent: (UserAction) -> Unit,
  onlineCount: Int? = null,
) {
  Row(
    modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    ChatHubTabRow(
      tabs = listOf(ChoiceOption.Following, ChoiceOption.Followers),
      selectedTab = uiState.selectedOption,
      onTabSelected = { _, chip -> obtainEvent(UserAction.SelectOption(chip)) },
    )

    if (AccountRole.hasPermission(LocalAccountRole.current, Permission.ViewOnlineStatus)) {
      (onlineCount?.let { "$it online" } ?: uiState.usersOnlineText)?.let { text ->
        OnlineUsersWidget(text = text)
      }
    }
  }
}

@Composable
private fun OnlineUsersWidget(text: String) {
  Row(
    modifier = Modifier.offset(y = -8.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    LolaIcon(
      uiState =
        IconUiState(
          IconUiState.IconToken.VectorToken(IconSet.IconGroup.OnlineStatus),
          IconUiState.IconSize.SmallSize,
        ),
    )
    Text(
      text = text,
      color = AppThemeAccessor.colors.font.muted,
      style = AppThemeAccessor.typography.body1.regular,
    )
  }
}
