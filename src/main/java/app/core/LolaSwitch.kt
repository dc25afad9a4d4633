package app.core

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Minimal switch wrapper that exposes basic toggle behavior.
 *
 * @param modifier Modifier applied to the switch container.
 * @param checked Current checked state.
 * @param onCheckedChange Callback invoked when the switch state changes.
 * @param enabled Whether the switch accepts user interaction.
 */
@Composable
fun LolaSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true
) {
    // The size is appended after the caller's modifier, so any width or height the caller already
    // set wins over 52x32 dp. The thumb and border share the neutral colour when unchecked, and
    // the border matches the track when checked. Disabled colours keep the SwitchDefaults values.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.width(52.dp).height(32.dp),
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = AppTheme.colors.optional.card,
            checkedTrackColor = AppTheme.colors.brand.primary,
            checkedBorderColor = AppTheme.colors.brand.primary,
            uncheckedThumbColor = AppTheme.colors.icon.muted,
            uncheckedTrackColor = AppTheme.colors.optional.card,
            uncheckedBorderColor = AppTheme.colors.icon.muted
        )
    )
}
