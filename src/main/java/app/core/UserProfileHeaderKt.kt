/*
 * Draws a user profile header from a UserProfileHeaderUIState. While uiState.loading is true it
 * shows a shimmer skeleton. Otherwise it shows a column with an avatar and follow-count row, an
 * optional bio, optional interests, a 16dp gap and the caller's action buttons. State only flows
 * down through the private composables. Taps flow back up as UserProfileEvent values through the
 * single obtainEvent callback. The skeleton copies the loaded layout's main sizes: a 76dp avatar,
 * two weighted stat columns and a 40dp divider between them.
 */
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Stacks an already formatted count above its label, both centred and 3dp apart. The count uses
 * the default emphasized font colour and the label uses the secondary colour.
 */
@Composable
private fun FollowStatItem(
    count: String,
    label: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        Text(
            text = count,
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle1.emphasized,
        )
        Text(
            text = label,
            color = AppTheme.colors.font.secondary,
            style = AppTheme.typography.body2.regular,
        )
    }
}

@Composable
private fun FollowStatsRow(
    modifier: Modifier = Modifier,
    uiState: UserProfileHeaderUIState,
) {
    // The row is laid out with the passed modifier.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both items take weight(1f), so they split the width left over after the divider equally.
        // The count goes through formatCount, so 1500 followings show as "1000+".
        FollowStatItem(
            count = formatCount(uiState.followingCount),
            label = "Following",
            modifier = Modifier.weight(1f),
        )
        VerticalDivider(
            modifier = Modifier.height(40.dp),
            color = AppTheme.colors.optional.stroke,
        )

        FollowStatItem(
            count = formatCount(uiState.followersCount),
            label = "Followers",
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun ProfileAvatar(
    uiState: UserProfileHeaderUIState,
    onClick: () -> Unit,
) {
    // The border is added only when hasStories is true. It is drawn on the same CircleShape inside
    // the 76dp bounds, and the plain Modifier in the else branch leaves the chain unchanged. The
    // click handler is attached in both cases.
    val modifier = Modifier
        .size(76.dp)
        .clip(CircleShape)
        .then(
            if (uiState.hasStories) Modifier
                .border(
                    width = 2.dp,
                    color = AppTheme.colors.brand.primary,
                    shape = CircleShape,
                )
            else Modifier,
        )
        .clickableSingleNoRipple(onClick = onClick)

    // The image model is passed as a lambda that returns uiState.avatar, not as the value itself.
    Avatar(
        modifier = modifier,
        imageModel = { uiState.avatar },
        cdnResizeOptions = ImageSizePreset.MediumSize,
    )
}

@Composable
private fun ProfileHeaderRow(
    modifier: Modifier = Modifier,
    uiState: UserProfileHeaderUIState,
    onEvent: (UserProfileEvent) -> Unit,
) {
    // The stats row takes weight(1f), so it fills all the space the avatar leaves. SpaceBetween
    // therefore has no free space to spread, and the avatar stays at the start.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any tap on the avatar sends ClickStories, even when hasStories is false and no border is
        // drawn.
        ProfileAvatar(
            uiState = uiState,
            onClick = {
                onEvent(UserProfileEvent.ClickStories)
            },
        )

        // Statistiche
        FollowStatsRow(
            modifier = Modifier.weight(1f),
            uiState = uiState,
        )
    }
}

@Composable
fun UserProfileHeader(
    modifier: Modifier = Modifier,
    uiState: UserProfileHeaderUIState,
    obtainEvent: (UserProfileEvent) -> Unit,
    actionButtons: @Composable () -> Unit,
) {
    // Loading takes precedence over all other fields. The caller's modifier is applied only to the
    // loaded column, and the placeholder is called with its default modifier.
    if (uiState.loading) {
        UserProfileHeaderPlaceholder()
    } else {
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProfileHeaderRow(
                uiState = uiState,
                onEvent = obtainEvent,
            )

            // A null, empty or whitespace-only bio skips both the 16dp spacer and ProfileBio.
            // Tapping "more" only sends ClickMoreBio, and the expanded flag comes back through
            // uiState.bioExpanded.
            if (uiState.bio.isNullOrBlank().not()) {
                Spacer(Modifier.height(16.dp))

                // Bio utente (sotto la riga avatar)
                ProfileBio(
                    bio = uiState.bio,
                    expanded = uiState.bioExpanded,
                    onMoreClick = {
                        obtainEvent(UserProfileEvent.ClickMoreBio)
                    },
                )
            }
            // Interests follow the bio with no spacer of their own, 8dp apart from the start. An
            // empty list skips the whole row.
            if (uiState.interests.isNotEmpty()) {
                InterestFlowRow(
                    interests = uiState.interests,
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(
                        8.dp,
                        Alignment.Start,
                    ),
                )
            }

            // This spacer is always added, so the action buttons sit 16dp below the last item
            // shown, even with no bio or interests.
            Spacer(Modifier.height(16.dp))

            // The slot is called inside the Column, so whatever it emits is laid out as the
            // column's last children.
            actionButtons()
        }
    }
}

/**
 * Shows a fixed skeleton that fills the width with 16dp side padding, with its two rows 16dp
 * apart. It reads no state.
 */
@Composable
fun UserProfileHeaderPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Avatar placeholder
            Box(
                modifier = Modifier
                    .size(76.dp)
                    .shimmerPlaceholder(),
            )

            // Follow stats placeholder
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 54x22dp and 86x15dp boxes stand in for the count line and the label line of
                // one stat item.
                Box(
                    modifier = Modifier
                        .size(54.dp, height = 22.dp)
                        .shimmerPlaceholder(),
                )
                Box(
                    modifier = Modifier
                        .size(86.dp, height = 15.dp)
                        .shimmerPlaceholder(),
                )
            }

            // Uses the same height and stroke colour as the loaded divider, so the stat columns
            // split the width the same way.
            VerticalDivider(
                modifier = Modifier.height(40.dp),
                color = AppTheme.colors.optional.stroke,
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .size(54.dp, height = 22.dp)
                        .shimmerPlaceholder(),
                )
                Box(
                    modifier = Modifier
                        .size(86.dp, height = 15.dp)
                        .shimmerPlaceholder(),
                )
            }
        }
        // Second skeleton row: a 52dp square, then a bar 52dp tall that fills the rest of the
        // width through weight(1f), 8dp apart.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .shimmerPlaceholder(),
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp)
                    .shimmerPlaceholder(),
            )
        }
    }
}

/**
 * Any count of 1000 or more is shown as "1000+". For example, 999 gives "999", while 1000 and
 * 25000 both give "1000+". Negative numbers are printed unchanged.
 */
private fun formatCount(count: Int): String = if (count >= 1000) "1000+" else count.toString()
