/*
 * Configures a dialog from a cooldown duration. All content is assembled inside run during the
 * DialogComponent superclass constructor call, so it can read only the constructor parameters and
 * not members of this class. The resulting DialogConfig has an icon, a title, a message and one
 * primary button.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.arkivanov.decompose.ComponentContext

/**
 * onOkClick defaults to an empty lambda, so callers need to supply only onDismiss; it is forwarded
 * as the primary-button handler.
 */
public class CooldownComponent(
    componentContext: ComponentContext,
    cooldownDuration: String,
    onOkClick: () -> Unit = {},
    onDismiss: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = run {
        val attentionIcon: ImageVector? = IconSet.CameraIcon.dialogAttentionIcon
        val title: UiText = ofResource(with(StringResourcesRToU) { StringKeys.ResourceScope.takeShortBreakTitle })
        // The duration inside the message is shown in bold
        val message: UiText? = ofResourceWithArgs(
            with(StringResourcesRToU) { StringKeys.ResourceScope.takeShortBreakMessage },
            cooldownDuration,
        ).styled(
            ofText(cooldownDuration),
            SpanStyle(fontWeight = FontWeight.Bold),
        )
        // The same cooldownDuration string serves as the message's format argument and as the text
        // passed to styled.
        val okButton: ButtonUiState? = ButtonUiState.Text(
            title = ofResource(Res.string.ok),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        )
        // Only a primary button is set, so the dialog offers a single action.
        DialogConfig(
            icon = attentionIcon,
            title = title,
            message = message,
            primaryButton = okButton,
        )
    },
    onPrimaryClick = onOkClick,
    onDismiss = onDismiss,
)
