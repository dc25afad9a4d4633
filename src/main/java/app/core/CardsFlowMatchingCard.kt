/*
 * Draws one profile card: a full-size image with name, age, interests and two large action buttons
 * overlaid at its bottom. Both buttons report a SwipeDirection through the caller's obtainEvent.
 * The left button sends SwipedLeft and the right one sends SwipedRight. While isLikeInProgress is
 * set, both are disabled and the right one also shows loading.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.dp

/**
 * Fills whatever space the modifier gives it; the theme's card colour is drawn first, beneath the
 * image.
 */
@Composable
fun CardsFlowMatchingCard(
    uiState: CardsFlowMatchingCardUiState,
    obtainEvent: (SwipeDirection) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying on the card id discards remembered state inside, such as image loading, when a
    // different card is shown. This stops one card's state from carrying over to the next.
    key(uiState.id) {
        val shape = RoundedCornerShape(16.dp)

        Box(
            modifier = modifier
                .background(AppTheme.colors.optional.card)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // No placeholder is drawn, so the box's surface background is what shows behind the
            // image.
            AsyncImage(
                model = { uiState.image },
                modifier = Modifier.fillMaxSize(),
            )

            // The controls are lifted above the system navigation bar and the app's bottom bar,
            // then 24dp further, so they stay clear of both.
            CardsFlowMatchingCardControlsUi(
                modifier = Modifier
                    .navigationBarsPadding()
                    .bottomBarPadding()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp),
                uiState = uiState,
                obtainEvent = obtainEvent,
            )
        }
    }
}

/**
 * Renders purely from the given state and reports taps as swipe directions; it keeps no state of
 * its own.
 */
@Composable
fun CardsFlowMatchingCardControlsUi(
    modifier: Modifier = Modifier,
    uiState: CardsFlowMatchingCardUiState,
    obtainEvent: (SwipeDirection) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Age suffix: an age of 25 gives ", 25", and a null age gives an empty string.
        val ageStr = uiState.age?.let { ", $it" } ?: ""

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Example: name Anna with age 25 shows "Anna, 25"; a null name with age 25 shows just
            // "25"; if both are null, the text is empty.
            Text(
                text = uiState.name?.let { "$it$ageStr" } ?: uiState.age.orEmpty(),
                style = AppTheme.typography.subtitle1.regular.copy(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.2f),
                        offset = Offset(1.0f, 1.0f),
                        blurRadius = 4f,
                    ),
                ),
            )
        }

        // Each interest title is wrapped as Interest2 with only its title set.
        InterestFlowRow(
            interests = uiState.interests.map { title -> Interest2(title = title) },
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The dismiss button maps to SwipedLeft. It is disabled during a like but, unlike the
            // like button, shows no loading state.
            LolaButton(
                uiState = ButtonUiState.Icon(
                    icon = IconUiState(
                        token = IconUiState.IconToken.VectorToken(
                            IconSet.Close,
                        ),
                        size = IconUiState.IconSize.ExtraLargeSize,
                        tint = AppTheme.colors.font.default,
                    ),
                    style = ButtonUiState.Style.Invert,
                    layout = ButtonUiState.Layout.XXXXLarge,
                    enabled = !uiState.isLikeInProgress,
                ),
                onClick = { obtainEvent(SwipeDirection.SwipedLeft.INSTANCE) },
            )
            // A fixed 88dp gap separates the two large buttons.
            Spacer(modifier = Modifier.width(88.dp))
            // The like button maps to SwipedRight. Disabling it while isLikeInProgress is true
            // blocks repeat likes until the flag clears, and loading shows that the request is
            // pending.
            LolaButton(
                uiState = ButtonUiState.Icon(
                    icon = IconUiState(
                        token = IconUiState.IconToken.VectorToken(
                            IconSet.navigationBarFollowings,
                        ),
                        size = IconUiState.IconSize.ExtraLargeSize,
                        tint = AppTheme.colors.font.default,
                    ),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XXXXLarge,
                    enabled = !uiState.isLikeInProgress,
                    loading = uiState.isLikeInProgress,
                ),
                onClick = { obtainEvent(SwipeDirection.SwipedRight.INSTANCE) },
            )
        }
    }
}
