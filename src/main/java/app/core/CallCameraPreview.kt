/*
 * Draws a 90 by 160 dp rounded camera preview tile for a call, with three layers stacked in a Box:
 * a top-left score row, an optional dark hint overlay, and a bottom-end switch-camera button. The
 * account role from LocalAccountRole decides every branch. It picks points icon plus call earnings
 * or coin icon plus balance, whether tapping the row opens the gem shop, and whether the switch
 * button exists. User actions leave only through obtainEvent as CallCameraPreviewEvent values.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun CallCameraPreview(
    modifier: Modifier = Modifier,
    uiState: CallPreviewState,
    obtainEvent: (CallCameraPreviewEvent) -> Unit
) {
    // Read once per composition; the same role value feeds every access check below, so the icon,
    // number and click behaviour all agree for one role.
    val accountRole = LocalAccountRole.current
    Box(
        modifier =
            modifier
                .size(90.dp, 160.dp)
                .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so the hint overlay and the switch button, declared later in the same Box,
        // paint above it.
        Row(
            Modifier
                .align(Alignment.TopStart)
                .composed {
                    // Inside composed, so remember keeps one interaction source per use of this
                    // modifier across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        // Explicitly remove indication
                        indication = null
                    ) {
                        // The tap is consumed in every role, but an event is sent only in match
                        // mode; in any other mode the click does nothing.
                        if (AccountRole.AccessChecks.isMatchMode(accountRole)) {
                            obtainEvent(CallCameraPreviewEvent.OpenGemShop)
                        }
                    }
                }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
        ) {
            // This check is repeated for the Text below with the same arguments, so the points
            // icon always pairs with call earnings and the coin icon with the balance.
            if (AccountRole.AccessChecks.hasPermission(accountRole, Permission.EarnPoints)) {
                Image(
                    painter = painterResource(Res.drawable.ic_point),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(16.dp)
                )
            } else {
                Image(
                    imageVector = IconSet.IconGroup.Coin,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(16.dp)
                )
            }

            val baseTextStyle =
                AppTheme.typography.body2.emphasized

            // A black shadow at 40% alpha, offset one pixel right and down with blur 4, keeps the
            // number readable over the camera image.
            val textStyle =
                baseTextStyle.copy(
                    shadow =
                        Shadow(
                            color = Color.Black.copy(alpha = 0.4f),
                            offset = Offset(1f, 1f),
                            blurRadius = 4f
                        )
                )
            Text(
                if (AccountRole.AccessChecks.hasPermission(accountRole, Permission.EarnPoints)) {
                    uiState.callEarningsForCall.toString()
                } else {
                    uiState.balance.value.toString()
                },
                color = AppTheme.colors.font.default,
                style = textStyle
            )
        }
        // When shown, this overlay fills the whole tile at 76% black and covers the score row,
        // while the switch button declared after it still paints on top.
        if (uiState.showClickHint) {
            Column(
                Modifier.background(
                    Color(0xFF000000).copy(alpha = 0.76f)
                ).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Together with the weighted Column below, this splits the free height into two
                // equal halves, so the hand icon sits in the vertical centre and the hint text
                // rests at the bottom.
                Spacer(Modifier.weight(1f))
                Image(
                    imageVector = IconSet.IconGroup.TutorialHand,
                    contentDescription = null,
                )
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text =
                            "Tap to swap\ncameras".toUiText().compose(),
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.body2.regular
                    )
                }
            }
        }

        // Switch camera button
        if (AccountRole.AccessChecks.hasPermission(accountRole, Permission.SwapCallVideoCamera)) {
            // Keyed on obtainEvent, so the click lambda keeps its identity across recompositions
            // until a different callback is passed in.
            val onClick =
                remember(obtainEvent) {
                    {
                        sendSwapCameraEvent(obtainEvent)
                    }
                }
            LolaIcon(
                IconUiState(
                    token = IconUiState.IconToken.VectorToken(CameraIcons.switchCamera),
                    size = IconUiState.IconSize.MediumSize,
                    tint = AppTheme.colors.icon.default
                ),
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .clickableSingle(
                            onClick = onClick
                        ).padding(10.dp)
            )
        }
    }
}

/**
 * Sends SwitchCamera, the only event this tile emits besides OpenGemShop.
 */
private fun sendSwapCameraEvent(obtainEvent: (CallCameraPreviewEvent) -> Unit) {
    obtainEvent(CallCameraPreviewEvent.SwitchCamera)
}
