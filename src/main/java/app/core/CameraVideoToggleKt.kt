/*
 * Shows a two-option switch with a camera icon on the left and a video icon on the right. The
 * caller owns the checked state and is told of changes through onToggle.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CameraVideoToggle(
    checked: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    ToggleSwitch(
        checked = checked,
        leftOption = ToggleOption(
            content = IconSpec.Icon(
                icon = IconSet.IconGroup.cardIcon,
                size = 24.dp
            ),
            contentDescription = compose(
                ofResource(Res.string.camera)
            )
        ),
        rightOption = ToggleOption(
            content = IconSpec.Icon(
                icon = IconSet.cameraPermission,
                size = 24.dp
            ),
            contentDescription = compose(
                ofResource(video.value)
            )
        ),
        onSelectionChanged = { newValue ->
            if (newValue != checked) {
                // Fires only when the chosen option differs from checked, so reselecting the
                // current option does nothing.
                onToggle()
            }
        },
        modifier = modifier
    )
}
