/*
 * Two composables draw a pill-shaped profile row that shows uiState.income. While uiState.loading
 * is true, each draws a 52.dp shimmer box in its place. Both take the same PersonalBalanceUiState
 * and a click callback, and the whole row is the click target. The income variant is a Card whose
 * caption and trailing "View Details" label depend on the EarnPoints permission read from
 * LocalUserAccessState. The balance variant is a Box with a clickable modifier and always shows a
 * trailing action chip. Neither keeps state of its own: each recomposes from uiState and the
 * composition local.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

/**
 * The caller's modifier is applied in both the loading and loaded branches, so any size or offset
 * it sets holds across the switch.
 */
@Composable
fun PersonalProfileIncomeSection(
    uiState: PersonalBalanceUiState,
    onViewDetailsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The loading branch draws only the shimmer box, so nothing is clickable and
    // onViewDetailsClick cannot fire until loading ends.
    if (uiState.loading) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 16.dp)
                .shimmerPlaceholder()
        )
    } else {
        // The Card's own onClick makes the entire card clickable whatever the permission. On a
        // full-width card, CircleShape rounds both ends fully into a pill.
        Card(
            onClick = { onViewDetailsClick() },
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.optional.card)

        ) {
            // SpaceBetween holds the icon and text group at the start and the optional label at
            // the end. Without the label, the left group stays at the start.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(Res.drawable.ic_point),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )

                    Spacer(Modifier.width(16.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Income is shown exactly as its toString() gives it, with no locale or
                        // number formatting.
                        Text(
                            text = uiState.income.toString(),
                            color = AppTheme.colors.font.default,
                            style = AppTheme.typography.h3
                        )

                        Spacer(Modifier.width(4.dp))

                        // The caption is chosen by the same EarnPoints check used at the trailing
                        // label. Both read LocalUserAccessState.current in one composition, so
                        // caption and label stay in agreement.
                        Text(
                            text = if (UserAccessState.hasPermission(LocalUserAccessState.current, Permission.EarnPoints)) {
                                Res.string.coins.toUiText().compose()
                            } else {
                                Res.string.your_income.toUiText().compose()
                            },
                            color = AppTheme.colors.font.secondary,
                            style = AppTheme.typography.body2.regular
                        )
                    }
                }

                // Without EarnPoints, the label is left out but the card stays clickable.
                if (UserAccessState.hasPermission(LocalUserAccessState.current, Permission.EarnPoints)) {

                    // Right block: View Details
                    Text(
                        text = "View Details",
                        modifier = Modifier
                            .padding(horizontal = 8.dp),
                        color = Color.Black,
                        style = AppTheme.typography.body1.emphasized
                    )
                }
            }
        }
    }
}

@Composable
fun PersonalProfileUserBalanceSection(
    uiState: PersonalBalanceUiState,
    onViewDetailsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This is the same placeholder as in the income section, so both sections take the same height
    // while loading.
    if (uiState.loading) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 16.dp)
                .shimmerPlaceholder()
        )
    } else {
        // Padding comes before background, so the pill is drawn inside the 16.dp inset. Clip comes
        // before clickable, so the press ripple is bounded by the pill shape rather than the
        // rectangle.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(AppTheme.colors.optional.background, CircleShape)
                .clip(CircleShape)
                .clickable { onViewDetailsClick() },
            contentAlignment = Alignment.TopStart
        ) {
            // Only start padding is set here; the trailing chip supplies its own 10.dp end
            // padding.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = IconSet.IconGroup.Coin,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )

                    Spacer(Modifier.width(16.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This reads the same income field as the income section, here captioned
                        // as the balance.
                        Text(
                            text = uiState.income.toString(),
                            color = AppTheme.colors.font.muted,
                            style = AppTheme.typography.h3
                        )

                        Spacer(Modifier.width(4.dp))

                        Text(
                            text = Res.string.your_balance.toUiText().compose(),
                            color = AppTheme.colors.font.muted.copy(alpha = 0.6f),
                            style = AppTheme.typography.body2.regular
                        )
                    }
                }

                // Padding is applied before height, so the chip's 32.dp height plus 10.dp above
                // and below gives 52.dp. That makes the row at least 52.dp tall, matching the
                // loading placeholder.
                Box(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .padding(end = 10.dp)
                        .height(32.dp)
                        .background(
                            color = AppTheme.colors.optional.card,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Текст
                    Text(
                        text = Res.string.balance_action.toUiText().compose(),
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.body1.emphasized
                    )
                }
            }
        }
    }
}
