/*
 * Renders three kinds of call chat rows (alert, system and user text), each as an image followed
 * by a weighted text column inside the shared CallMessageContainer row. Each item passes its
 * modifier into the container. The container owns the full width, padding, spacing and optional
 * highlight background. It runs the item's children in a RowScope so the text Column can use
 * weight 1f and fill the width left after the image. Primary text is white with a soft drop
 * shadow, and any secondary line below it is drawn at 64% alpha.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.dp

/**
 * Alert row with the app icon, the message text and an optional translation placed directly under
 * it with no divider.
 */
@Composable
fun CallMessageAlertItem(
    modifier: Modifier = Modifier,
    uiState: ChatMessageItem.CallMessageAlertItem,
) {
    CallMessageContainer(
        modifier = modifier,
    ) {
        // The clip is applied before the 8dp padding, so the 40dp box is clipped to a circle first
        // and the icon is then inset to a 24dp area (40 − 2×8) inside it.
        Image(
            painter = getAppIcon(AppIconSize.Large),
            contentDescription = null,
            modifier = Modifier
                .size(size = 40.dp)
                .clip(shape = CircleShape)
                .padding(all = 8.dp),
        )
        // weight(1f) works here because this lambda runs in the container's RowScope, so the
        // column takes all width left after the 40dp icon and the 8dp gap.
        Column(
            modifier = Modifier
                .weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier,
                text = uiState.text,
                color = Color.White,
                style = AppTheme.typography.body1.emphasized.copy(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.25f),
                        offset = Offset(0f, 1f),
                        blurRadius = 2f
                    )
                )
            )
            // The check smart-casts translation to a non-null String for the Text below.
            // spacedBy(4.dp) leaves 4dp between the two lines, and without a translation only the
            // main text is drawn.
            if (uiState.translation != null) {
                Text(
                    modifier = Modifier,
                    text = uiState.translation,
                    color = Color.White.copy(alpha = 0.64f),
                    style = AppTheme.typography.body1.emphasized.copy(
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.25f),
                            offset = Offset(0f, 1f),
                            blurRadius = 2f
                        )
                    )
                )
            }
        }
    }
}

/**
 * Shared row shell for every call message item. The caller's modifier comes before fillMaxWidth
 * and the background, so any sizing or padding it carries wraps the whole row, highlight included.
 */
@Composable
fun CallMessageContainer(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            // Highlighted rows get an accent gradient fading out to the right
            .conditional(condition = highlighted) {
                // The gradient goes from the brand primary at 48% opacity on the left edge to
                // transparent on the right, clipped to the theme's medium shape. Because
                // background comes before padding, it also covers the padded area.
                background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            AppTheme.colors.brand.primary.copy(alpha = 0.48f),
                            Color.Transparent,
                        )
                    ),
                    shape = AppTheme.shapes.medium
                )
            }
            .padding(start = 8.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children are placed left to right 8dp apart and centered vertically, so a single text
        // line stays level with the image.
        content()
    }
}

/**
 * System row with a 32dp app icon and the message text; unlike the alert row, a translation here
 * sits below a divider.
 */
@Composable
fun CallMessageSystemItem(
    modifier: Modifier = Modifier,
    uiState: ChatMessageItem.CallMessageSystemItem,
) {
    CallMessageContainer(
        modifier = modifier,
    ) {
        // The icon fills its 32dp circle with no inner padding, unlike the padded alert icon.
        Image(
            painter = getAppIcon(AppIconSize.Large),
            contentDescription = null,
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(32.dp)
                .clip(shape = CircleShape),
        )
        Column(
            modifier = Modifier
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier,
                text = uiState.text,
                color = Color.White,
                style = AppTheme.typography.body1.emphasized.copy(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.25f),
                        offset = Offset(0f, 1f),
                        blurRadius = 2f
                    )
                )
            )
            // When a translation exists it is preceded by a spacer, a thin divider and another
            // spacer; otherwise the column holds only the main text.
            if (uiState.translation != null) {
                // A zero-size Spacer with 2dp padding on every side takes 4dp of height, which
                // gives the gap above the divider.
                Spacer(
                    modifier = Modifier
                        .padding(all = 2.dp)
                )
                // The divider is white at 48% opacity, slightly fainter than the 64% translation
                // text under it.
                HorizontalDivider(
                    color = Color.White.copy(alpha = 0.48f),
                )
                Spacer(
                    modifier = Modifier
                        .padding(all = 2.dp)
                )
                Text(
                    modifier = Modifier,
                    text = uiState.translation,
                    color = Color.White.copy(alpha = 0.64f),
                    style = AppTheme.typography.body1.emphasized.copy(
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.25f),
                            offset = Offset(0f, 1f),
                            blurRadius = 2f
                        )
                    )
                )
            }
        }
    }
}

/**
 * User message row with an avatar, the message text and at most one secondary line shown under a
 * divider.
 */
@Composable
fun CallMessageTextItem(
    modifier: Modifier = Modifier,
    uiState: ChatMessageItem.CallMessageItem,
) {
    // The row is highlighted under the same condition that picks the violation branch below, so
    // the accent background and the violation notice always appear together.
    CallMessageContainer(
        modifier = modifier,
        highlighted = uiState.violationName != null,
    ) {

        // The avatar is 32dp and circular, loaded at the thumbnail size preset. Its model is a
        // lambda returning photoUrl, and remember keyed on uiState keeps the same lambda instance
        // across recompositions until a uiState that is not equal arrives.
        AsyncImage(
            modifier = Modifier
                .size(size = 32.dp)
                .clip(shape = CircleShape),
            model = remember(uiState) { { uiState.photoUrl } },
            contentDescription = null,
            size = ImageSizePreset.ThumbnailSize,
        )
        Column(
            modifier = Modifier
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier,
                text = uiState.text,
                color = Color.White,
                style = AppTheme.typography.body1.emphasized.copy(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.25f),
                        offset = Offset(0f, 1f),
                        blurRadius = 2f
                    )
                )
            )
            // A rules violation notice takes precedence over the translation
            if (uiState.violationName != null) {
                // The notice uses the same spacer, divider and spacer layout as the translation
                // branch. For example, a message with both violationName and translation set shows
                // only the notice.
                Spacer(
                    modifier = Modifier
                        .padding(all = 2.dp)
                )
                HorizontalDivider(
                    modifier = Modifier
                        .wrapContentWidth(),
                    color = Color.White
                        .copy(alpha = 0.48f),
                )
                Spacer(
                    modifier = Modifier
                        .padding(all = 2.dp)
                )
                // violationName is smart-cast to non-null inside this branch, and compose() turns
                // it into the string that is displayed.
                Text(
                    modifier = Modifier,
                    text = uiState
                        .violationName
                        .compose(),
                    color = Color.White
                        .copy(alpha = 0.64f),
                    style = AppTheme.typography.body1.emphasized.copy(
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.25f),
                            offset = Offset(0f, 1f),
                            blurRadius = 2f
                        )
                    )
                )
            } else if (uiState.translation != null) {
                // This branch is reached only when violationName is null and translation is
                // non-null. Its layout matches the violation branch, so either secondary line
                // looks the same.
                Spacer(
                    modifier = Modifier
                        .padding(all = 2.dp)
                )
                HorizontalDivider(
                    modifier = Modifier
                        .wrapContentWidth(),
                    color = Color.White
                        .copy(alpha = 0.48f),
                )
                Spacer(
                    modifier = Modifier
                        .padding(all = 2.dp)
                )
                Text(
                    modifier = Modifier,
                    text = uiState.translation,
                    color = Color.White.copy(alpha = 0.64f),
                    style = AppTheme.typography.body1.emphasized.copy(
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.25f),
                            offset = Offset(0f, 1f),
                            blurRadius = 2f
                        )
                    )
                )
            }
        }
    }
}
