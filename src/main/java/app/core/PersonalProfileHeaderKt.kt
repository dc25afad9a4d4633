/*
 * Renders a profile header from PersonalProfileHeaderUiState and forwards every tap to the caller
 * as a ProfileEvent through obtainEvent. None of these composables hold screen state, so the
 * caller owns the UI state and reacts to the events. While loading is true, a shimmer placeholder
 * with matching sizes replaces the whole header. Otherwise a column stacks the avatar and
 * follow-count row, an optional bio and the caller's action buttons.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.ui.unit.dp

@Composable
fun PersonalProfileHeader(
    modifier: Modifier = Modifier,
    uiState: PersonalProfileHeaderUiState,
    obtainEvent: (ProfileEvent) -> Unit,
    actionButtons: @Composable () -> Unit
) {
    // Loading replaces everything, including actionButtons, so the caller's buttons are not
    // composed until loading turns false.
    if (uiState.loading) {
        PersonalProfileHeaderPlaceholder(modifier)
    } else {
        // The caller's modifier comes before the padding, so any size or background it sets
        // applies outside the 16dp horizontal inset.
        Column(modifier = modifier.padding(horizontal = 16.dp)) {
            ProfileHeaderRow(uiState = uiState, obtainEvent = obtainEvent)
            Spacer(Modifier.height(16.dp))
            // Bio is shown only when it is present and not empty
            uiState.bio.takeUnless { it.isNullOrEmpty() }?.let { bio ->
                ProfileBio(bio, uiState.bioExpanded, { obtainEvent(ProfileEvent.ClickMoreBio) })
                Spacer(Modifier.height(16.dp))
            }
            // Called inside the Column, so whatever the slot emits stacks below the header row and
            // the bio.
            actionButtons()
        }
    }
}

@Composable
fun ProfileHeaderRow(
    modifier: Modifier = Modifier,
    uiState: PersonalProfileHeaderUiState,
    obtainEvent: (ProfileEvent) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar has no weight, so it is measured first at 76dp. FollowStatsRow's weight(1f)
        // then takes all the remaining width, which leaves SpaceBetween no free space to
        // distribute.
        ProfileAvatar(uiState, obtainEvent)
        FollowStatsRow(
            modifier = Modifier.weight(1f),
            uiState = uiState,
            obtainEvent = obtainEvent
        )
    }
}

@Composable
fun ProfileAvatar(uiState: PersonalProfileHeaderUiState, obtainEvent: (ProfileEvent) -> Unit) {
    Box {
        // Clip comes before the border and the clickable, so the ring is drawn on the circle and
        // the ripple stays inside it. The ring appears only when hasStories is true.
        val avatarModifier = Modifier
            .size(76.dp)
            .clip(CircleShape)
            .let { base ->
                if (uiState.hasStories) {
                    base.border(2.dp, AppTheme.colors.brand.primary, CircleShape)
                } else {
                    base
                }
            }
        // The avatar sends ClickStories whether or not hasStories is set, so the event handler
        // must deal with a profile that has no stories.
        AsyncImage(
            model = uiState.avatar,
            contentDescription = null,
            modifier = avatarModifier.clickable(onClick = { obtainEvent(ProfileEvent.ClickStories) }),
            contentScale = ContentScale.Crop,
        )
        // This badge is declared after the image, so it is drawn on top and receives taps in the
        // bottom-end corner before the avatar does. Those taps send ClickAddStory instead of
        // ClickStories.
        Box(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .background(AppTheme.colors.brand.primary, CircleShape)
                .clip(CircleShape)
                .clickable(onClick = { obtainEvent(ProfileEvent.ClickAddStory) }),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "Add",
                modifier = Modifier.size(12.dp),
                tint = Color.White
            )
        }
    }
}

@Composable
fun FollowStatsRow(
    modifier: Modifier = Modifier,
    uiState: PersonalProfileHeaderUiState,
    obtainEvent: (ProfileEvent) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        FollowStatItem(
            modifier = Modifier.weight(1f),
            value = uiState.followingCount.formatCount(),
            label = "Following",
            onClick = { obtainEvent(ProfileEvent.OnFollowingClick) }
        )
        // Both stat items have weight(1f), so they split the width left after the divider equally.
        VerticalDivider(
            modifier = Modifier.height(40.dp),
            color = AppTheme.colors.optional.stroke
        )
        FollowStatItem(
            modifier = Modifier.weight(1f),
            value = uiState.followersCount.formatCount(),
            label = "Followers",
            onClick = { obtainEvent(ProfileEvent.OnFollowersClick) }
        )
    }
}

@Composable
fun FollowStatItem(modifier: Modifier = Modifier, value: String, label: String, onClick: () -> Unit) {
    Column(
        // Click handling without ripple indication
        modifier = modifier.composed {
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
        },
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            style = AppTheme.typography.subtitle1.emphasized,
            color = AppTheme.colors.font.default
        )
        Text(
            text = label,
            style = AppTheme.typography.body2.regular,
            color = AppTheme.colors.font.secondary
        )
    }
}

/**
 * Caps the shown count so the stat column keeps a short width. For example, 999 gives "999", while
 * 1000 and 25000 both give "1000+". Negative values go through toString unchanged, so -5 gives
 * "-5".
 */
fun Int.formatCount(): String = when {
    this >= 1000 -> "1000+"
    else -> toString()
}

@Composable
fun PersonalProfileHeaderPlaceholder(modifier: Modifier = Modifier) {
    // The 16dp row spacing matches the Spacer between the header row and the action buttons in the
    // real layout. There is no block for the bio, so the height can change when a bio appears.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.size(76.dp).shimmerPlaceholder())
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 54x22dp and 86x15dp blocks stand in for the count text and the label text.
                // They use the same 3dp gap and centring as FollowStatItem.
                Box(Modifier.size(54.dp, 22.dp).shimmerPlaceholder())
                Box(Modifier.size(86.dp, 15.dp).shimmerPlaceholder())
            }
            VerticalDivider(
                modifier = Modifier.height(40.dp),
                color = AppTheme.colors.optional.stroke
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(Modifier.size(54.dp, 22.dp).shimmerPlaceholder())
                Box(Modifier.size(86.dp, 15.dp).shimmerPlaceholder())
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Two equal-width 44dp blocks with an 8dp gap stand in for actionButtons, whose real
            // content comes from the caller and may not have this shape.
            repeat(2) {
                Box(Modifier.weight(1f).height(44.dp).shimmerPlaceholder())
            }
        }
    }
}
