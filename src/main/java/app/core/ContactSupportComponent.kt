/*
 * A fixed support-contact dialog, built from static string resources, one icon and a single
 * primary text button.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * The caller's callback runs on the primary button; dismissal gets an empty handler here, so this
 * class adds no behaviour to it.
 */
class ContactSupportComponent(
    componentContext: ComponentContext,
    val onContactSupportClick: () -> Unit
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = ofResource(Res.string.dialog_permission_contact_support_title),
        message = ofResource(Res.string.dialog_permission_contact_support_description),
        primaryButton = ButtonUiState.Text(
            title = ofResource(Res.string.password_changed_btn),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        )
    ),
    onPrimaryClick = onContactSupportClick,
    onDismiss = { }
)
