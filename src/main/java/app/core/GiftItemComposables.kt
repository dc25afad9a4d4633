/*
 * Renders one call gift entry as a rounded, translucent pill holding the sender's avatar, the name
 * and a second line, with the gift icon drawn over the pill's right end. Every shown value comes
 * from CallGiftItemUiState. The only other input is the role read from LocalAccountRole, which
 * decides whether the second line is the gift price or a sender line built from the gift name.
 * Nothing is stored or changed here, so the result depends only on the state and that role.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier goes on the inner pill, not the outer Box, so sizes or padding passed in
 * shape the pill while the overlaid gift icon stays outside it.
 */
@Composable
fun CallGiftItem(
    modifier: Modifier = Modifier,
    uiState: CallGiftItemUiState,
) {
    // The outer Box stacks the pill and the gift icon and takes the size of the larger child, so
    // the 62 dp icon can make the whole item taller than the pill.
    Box(
        contentAlignment = Alignment.BottomStart,
    ) {
        // Clip and border use the same 28 dp corner shape so the background and the stroke line
        // up. The 40 dp avatar plus 4 dp of padding on each side gives exactly the 48 dp minimum
        // height.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .heightIn(min = 48.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(Color(0x66100F16))
                .border(1.dp, AppTheme.colors.optional.stroke, RoundedCornerShape(28.dp))
                .padding(horizontal = 4.dp, vertical = 4.dp)
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image model is passed as a lambda, so uiState.avatar is read inside
                    // Avatar and not at this call site.
                    Avatar(
                            imageModel = { uiState.avatar },
                            cdnResizeOptions = ImageSizePreset.ThumbnailSize,
                            modifier = Modifier.size(40.dp),
                    )

                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                                text = uiState.name,
                                style = AppTheme.typography.subtitle1.emphasized,
                        )

                        // Show the gift price only to roles that can earn points
                        if (AccountRole.hasPermission(LocalAccountRole.current, Permission.EarnPoints)) {
                            Row(
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                        painter = painterResource(Res.drawable.ic_point),
                                        contentDescription = null,
                                        modifier = Modifier
                                                .size(16.dp)
                                )
                                // The price is shown in its plain toString() form, with no
                                // grouping or other formatting.
                                Text(
                                        text = uiState.giftPrice.toString(),
                                        style = AppTheme.typography.body2.regular,
                                )
                            }
                        } else {
                            // Other roles see the tip_sender string with the gift name filled in,
                            // instead of a price.
                            Text(
                                    text = stringResource(
                                            Res.string.tip_sender,
                                            uiState.giftName,
                                    ),
                                    style = AppTheme.typography.body2.regular,
                            )
                        }
                    }
                }
                Box(
                    modifier = Modifier
                        .width(64.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                }
            }
        }
        // Because this Row is aligned CenterEnd in the outer Box, the gift icon is drawn over the
        // right end of the pill rather than beside it, centered on the height of the whole stack.
        Row(
            modifier = Modifier
                    .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The gift name serves as the content description, so the icon is announced by
            // accessibility services, while the point icon above has a null description.
            AsyncImage(
                    model = { uiState.iconUrl },
                    contentDescription = uiState.giftName,
                    modifier = Modifier
                            .size(62.dp),
                    size = ImageSizePreset.ThumbnailSize,
            )
        }
    }
}
