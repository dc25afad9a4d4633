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
    IconToggleSwitch(
        checked = checked,
        optionA = ToggleOption(
            content = IconSpec.Icon(
                icon = IconResources.IconSet.getCardIcon(),
                size = 24.dp
            ),
            contentDescription = compose(
                ofResource(StringResources.Strings.GetCameraDescription())
            )
        ),
        optionB = ToggleOption(
            content = IconSpec.Icon(
                icon = IconResources.getVectorIcon(),
                size = 24.dp
            ),
            contentDescription = compose(
                ofResource(StringResources.Strings.getVideo())
            )
        ),
        onCheckedChange = { newValue ->
            if (newValue != checked) {
                // Picking the option that is already shown does nothing. The switch keeps no
                // state, so onToggle must flip checked, or the displayed option never changes.
                onToggle()
            }
        },
        modifier = modifier
    )
}
