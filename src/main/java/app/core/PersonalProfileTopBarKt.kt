/*
 * Builds the personal profile screen's top bar from a ProfileTopBarUiState and passes clicks to
 * the caller as ProfileEvent values through obtainEvent. While the profile is loading, only a
 * shimmer title is shown. Once it has loaded, the title shows the name, age and location. The
 * action buttons depend on the permissions read from LocalPersonalProfileDomainState.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Title of the personal profile top bar: name and age, with a single ellipsized line below
 * (a blank when there is no location).
 */
@Composable
fun PersonalProfileTitle(uiState: ProfileTopBarUiState) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
    Text(
      text = "${uiState.userName}, ${uiState.age}",
      color = AppThemeAccessor.colors.font.default,
      style = AppThemeAccessor.typography.h4,
    )
    Spacer(Modifier.height(4.dp))
    // A null location is shown as a single space, so the title keeps two lines whether or not a
    // location is known.
    Text(
      text = uiState.location ?: " ",
      color = AppThemeAccessor.colors.font.secondary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = AppThemeAccessor.typography.body2.regular,
    )
  }
}

/**
 * Skeleton shown in place of the title while the profile is loading.
 */
@Composable
private fun PersonalProfileTitlePlaceholder(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Two shimmer boxes stand in for the name line and the location line, 4dp apart like the real
    // title's spacer.
    Box(modifier = Modifier.size(75.dp, 22.dp).shimmerPlaceholder())
    Box(modifier = Modifier.size(78.dp, 15.dp).shimmerPlaceholder())
  }
}

/**
 * Top bar of the personal profile screen; shows only a placeholder title while loading.
 */
@Composable
fun PersonalProfileTopBar(uiState: ProfileTopBarUiState, obtainEvent: (ProfileEvent) -> Unit) {
  // While loading, no onNavigationClick or actions are passed, so Back, My Fans and Settings
  // cannot fire until the data has loaded.
  if (uiState.loading) {
    LolaCenterAlignedTopAppBarSlot(title = { PersonalProfileTitlePlaceholder() })
  } else {
    LolaCenterAlignedTopAppBarSlot(
      title = { PersonalProfileTitle(uiState) },
      onNavigationClick = { obtainEvent(ProfileEvent.Back) },
      actions = { TopBarActions(obtainEvent) },
    )
  }
}

@Composable
private fun TopBarActions(obtainEvent: (ProfileEvent) -> Unit) {
  // The My Fans button appears only when the current account role has the EarnPoints permission,
  // while Settings is always shown.
  val canEarnPoints = AccountRole.hasPermission(LocalPersonalProfileDomainState.current, Permission.EarnPoints)
  if (canEarnPoints) {
    IconButton(onClick = { obtainEvent(ProfileEvent.MyFans) }) { Icon(IconSet.navigationBarMyFans, contentDescription = null) }
  }
  IconButton(onClick = { obtainEvent(ProfileEvent.OnSettingsClick) }) { Icon(IconSet.getSettingsIcon(), contentDescription = null) }
}
