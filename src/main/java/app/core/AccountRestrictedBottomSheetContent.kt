/*
 * Renders the content of a bottom sheet for a restricted account: an attention icon, title, body
 * and footer texts, a device ID row, and confirm and cancel buttons stacked in one centered
 * column. The caller supplies the device ID and three callbacks and keeps all state; nothing here
 * stores data. Tapping the device ID row calls onCopyDeviceId, and the confirm button calls
 * onConfirm and then onCancel. showAccountRestrictedSheet forwards its arguments unchanged to the
 * content composable.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier comes first in the Column chain, so anything it adds runs before the
 * width, inset and padding set here.
 */
@Composable
fun AccountRestrictedBottomSheetContent(
    modifier: Modifier = Modifier,
    deviceId: String,
    onCopyDeviceId: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // navigationBarsPadding keeps the buttons above the system navigation bar, and the 16dp bottom
    // padding is added on top of that inset.
    Column(
        modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            modifier = Modifier.size(78.dp),
            imageVector = IconSet.CameraIcon.dialogAttentionIcon,
            contentDescription = null,
        )

        // With the next spacer, this leaves a 32dp gap between the icon and the title.
        Spacer(modifier = Modifier.height(16.dp))

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = Res.string.account_restricted_title.compose(),
            style = AppTheme.typography.subtitle1.emphasized,
            color = AppTheme.colors.font.default,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The body and footer center their own lines, while the column only centers each Text as a
        // whole.
        Text(
            text = Res.string.account_restricted_body.compose(),
            style = AppTheme.typography.body1.regular.copy(textAlign = TextAlign.Center),
            color = AppTheme.colors.font.secondary,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = Res.string.account_restricted_footer.compose(),
            style = AppTheme.typography.body1.regular.copy(textAlign = TextAlign.Center),
            color = AppTheme.colors.font.secondary,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The row does not copy anything itself; it only forwards the tap to onCopyDeviceId.
        DeviceIdRow(
            deviceId = deviceId,
            onCopy = onCopyDeviceId
        )

        Spacer(Modifier.height(24.dp))

        // onConfirm runs before onCancel, so the confirm work starts before any cancel handling.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = ofResource(Res.string.confirm_button),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
            ),
            // Confirming also dismisses the sheet
            onClick = {
                onConfirm()
                onCancel()
            },
            enabled = true,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(4.dp))

        LolaButton(
            uiState = ButtonUiState.Text(
                title = ofResource(Res.string.cancel_button),
                style = ButtonUiState.Style.Text,
                layout = ButtonUiState.Layout.XLarge,
            ),
            onClick = onCancel,
            enabled = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Arguments are passed by position, and the three callbacks share the type () -> Unit. Reordering
 * the target's parameters would still compile but would wire the wrong actions.
 */
@Composable
fun showAccountRestrictedSheet(
    modifier: Modifier = Modifier,
    deviceId: String,
    onCopyDeviceId: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    AccountRestrictedBottomSheetContent(modifier, deviceId, onCopyDeviceId, onConfirm, onCancel)
}


@Composable
fun DeviceIdRow(
    deviceId: String,
    onCopy: () -> Unit
) {
    // Modifier order matters: background and clickable both cover the padded area, so the whole
    // card, including its padding, is tinted and can be tapped.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .background(
                color = AppTheme.colors.optional.card,
                shape = AppTheme.shapes.medium,
            )
            // Clickable without a ripple indication
            .composed {
                // remember needs a composable scope, which composed provides; each row then keeps
                // one interaction source across recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onCopy,
                )
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            text = Res.string.device_id_label.compose().plus(":"),
            style = AppTheme.typography.body1.emphasized,
            color = AppTheme.colors.font.secondary
        )

        Spacer(modifier = Modifier.width(4.dp))

        // weight(1f) gives the ID only the width left after the label, spacers and icon, and
        // ellipsis truncation keeps the icon on screen for long IDs.
        Text(
            text = deviceId,
            style = AppTheme.typography.body1.regular,
            color = AppTheme.colors.font.default,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.width(10.dp))

        // The icon has no click handler of its own; taps on it reach the row's clickable.
        LolaIcon(
            IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.copy),
                size = IconUiState.IconSize.MediumSize,
                padding = IconUiState.IconPadding.NoPadding,
                tint = AppTheme.colors.icon.default,
            ),
            modifier = Modifier.size(16.dp)
        )
    }
}
