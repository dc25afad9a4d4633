/*
 * Renders an incoming-call banner that slides down from the top of the screen and offers two
 * circular actions. The composable reads everything it shows from an IncomingCallBannerUIState. It
 * reports taps only by passing MatchingUiEvent values to the obtainEvent callback, so any change
 * happens in whatever owns that state and then recomposes the banner. Visibility, the headline
 * text, the price suffix and the spinner on the right-hand button each follow a field of that
 * state. The current account role, read from LocalAccountRole, decides which age label the
 * headline uses and whether a second age row appears under the name.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.core.IconUiState.IconSize
import app.core.IconUiState.IconToken

/**
 * Holds no remembered values of its own. Hiding the banner or swapping the right button for a
 * spinner therefore needs the caller to pass a new uiState with visible or isConvertToPrivate
 * changed. The caller's modifier is applied first to the outer Box, and the z-index and padding
 * are chained after it.
 */
@Composable
fun IncomingCallBannerUI(
    uiState: IncomingCallBannerUIState,
    obtainEvent: (MatchingUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // zIndex(10f) draws this box above siblings with a lower z-index in the same parent.
    // statusBarsPadding is applied before the 16dp padding, so the card sits 16dp below the status
    // bar inset and 16dp in from each side, with no bottom padding.
    Box(
        modifier = modifier
            .zIndex(10f)
            .statusBarsPadding()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // Animated visibility for smooth entry/exit
        AnimatedVisibility(
            visible = uiState.visible,
            modifier = Modifier
                .align(Alignment.TopCenter),
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 400
                ),
                initialOffsetY = { height -> -height * 2 }
            ),
            exit = slideOutVertically(
                animationSpec = tween(
                    durationMillis = 350
                ),
                targetOffsetY = { height -> -height * 2 }
            )
        ) {
            // The card is the part that slides. On enter it starts at minus twice its own height,
            // so a 120px card begins 240px above its slot and moves in over 400ms. On exit it
            // moves back to that same offset over 350ms, far enough to clear the top padding.
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.optional.card
                ),
                shape = AppTheme.shapes.large,
            ) {
                // The first child overrides the column's Start alignment with
                // align(CenterHorizontally). When isAcceptingCall is true it shows the
                // call_starts_soon string in place of any age. Otherwise a null age is formatted
                // as 0.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Call status or age text, centered horizontally.
                    Text(
                        text = if (uiState.isAcceptingCall) resolveText(Res.strings.call_starts_soon.toUiText()) else {
                            // the age label depends on whether the role can earn points

                            resolveText(
                                (if (AccountRole.AccessChecks.hasPermission(LocalAccountRole.current, Permission.EarnPoints)) Res.strings.years_old else Res.strings.years)
                                    .toUiText(uiState.age ?: 0)
                            )
                        },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.h5,
                        color = AppTheme.colors.font.default,
                    )

                    // Avatar, username and action buttons aligned vertically.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // weight(1f) gives this group all the width left after the buttons are
                        // measured. A long name is then ellipsized instead of pushing the buttons
                        // off the card.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            modifier = Modifier.weight(1f)
                        ) {
                            // Avatar
                            AsyncImage(
                                modifier = Modifier
                                    .size(48.dp)
                                    .clip(CircleShape),
                                model = { uiState.avatarUrl },
                                error = {
                                    LolaIcon(
                                        uiState = IconUiState(
                                            token = IconToken.DrawableToken(Res.drawables.like_icon),
                                            size = IconSize.LargeSize,
                                        )
                                    )
                                },
                            )
                            // Username and summary
                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The line is capped at one row and ends with an ellipsis, so the
                                // price suffix is the first part cut off when space runs out.
                                Text(
                                    text = buildString {
                                        append(
                                            uiState.username.orEmpty()
                                        )
                                        // A null price adds nothing. A price of 50 with username
                                        // "Sam" gives "Sam, 50", and with a null username gives ",
                                        // 50".
                                        val comma = uiState.privateCallPrice?.let { ", $it" }.orEmpty()
                                        append(comma)
                                    },
                                    style = AppTheme.typography.subtitle1.emphasized,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    color = AppTheme.colors.font.default,
                                )

                                // Roles that can earn points also see the age with an icon
                                val isSupport = AccountRole.AccessChecks.hasPermission(LocalAccountRole.current, Permission.EarnPoints)
                                // Uses the same permission check as the headline. When it passes,
                                // the age appears twice: once in the headline through years_old
                                // and again here beside the age icon, with null shown as 0.
                                if (isSupport) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        LolaIcon(
                                            uiState = IconUiState(
                                                token = IconToken.DrawableToken(Res.drawables.age),
                                                size = IconSize.SmallSize,
                                            )
                                        )
                                        Text(
                                            text = (uiState.age ?: 0).toString(),
                                            style = AppTheme.typography.subtitle1.regular,
                                            color = AppTheme.colors.brand.primary
                                        )
                                    }
                                }
                            }
                        }

                        // Buttons: Dismiss and Click, both circular
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Dismiss is sent on every tap with no guard, including while
                            // isConvertToPrivate is true.
                            IconButton(
                                onClick = { obtainEvent(MatchingUiEvent.Dismiss) },
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(48.dp)
                                    .background(
                                        color = AppTheme.colors.optional.cardLight,
                                        shape = CircleShape
                                    )
                            ) {
                                LolaIcon(
                                    uiState = IconUiState(
                                        token = IconToken.VectorToken(IconSet.Close),
                                        size = IconSize.LargeSize,
                                    )
                                )
                            }

                            // Click button; shows progress while converting to private

                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(48.dp)
                                    .background(
                                        color = AppTheme.colors.brand.primary,
                                        shape = CircleShape
                                    )
                                    .clickable {
                                        // While a conversion is in progress, taps on this circle
                                        // send nothing. Only taps made while isConvertToPrivate is
                                        // false reach obtainEvent as Click.
                                        if (!uiState.isConvertToPrivate) {
                                            obtainEvent(MatchingUiEvent.Click)
                                        }
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                // The same flag that blocks clicks also switches the content. It
                                // shows a 24dp spinner while converting and otherwise the icon
                                // tinted with the default font colour. The 48dp circle and its
                                // brand background stay the same in both states, so the layout
                                // does not shift.
                                if (uiState.isConvertToPrivate) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(24.dp),
                                        color = AppTheme.colors.font.default,
                                        strokeWidth = 2.dp
                                    )
                                } else {
                                    LolaIcon(
                                        uiState = IconUiState(
                                            token = IconToken.VectorToken(IconSet.Close),
                                            size = IconSize.LargeSize,
                                            tint = AppTheme.colors.font.default
                                        ),
                                        modifier = Modifier.size(24.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
