package app.core

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.arkivanov.decompose.ComponentContext

/**
 * onOkClick defaults to a no-op, while onDismiss must always be supplied.
 */
public class CooldownComponent(
    componentContext: ComponentContext,
    cooldownDuration: String,
    onOkClick: () -> Unit = {},
    onDismiss: () -> Unit,
) : BaseComponent7(
    componentContext = componentContext,
    dialogConfig = run {
        val attentionIcon: DialogAttentionIcon? = getDialogAttentionIcon(IconSet.CameraIcon)
        // The same cooldownDuration string fills the message argument and also picks the bold
        // span, so the two cannot drift apart.
        val title: UiText = ofResource(StringResources5.getResourceD(StringResources3.ResourceScope))
        // The duration inside the message is shown in bold
        val message: TextObject? = ofResourceArgs(
            StringResources5.getResourceC(StringResources3.ResourceScope),
            cooldownDuration,
        ).styled(
            ofText(cooldownDuration),
            SpanStyle(fontWeight = FontWeight.Bold),
        )
        // The OK button is the only button this config sets.
        val okButton: ButtonUiState? = ButtonUiState.Text(
            title = ofResource(StringResources7.getResourceR(StringResources3.ResourceScope)),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        )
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
