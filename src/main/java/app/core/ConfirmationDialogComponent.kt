package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * onOkClick becomes the base dialog's onConfirm callback.
 */
class ConfirmationDialogComponent(
    componentContext: ComponentContext,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit,
) : BaseDialogComponent(
    componentContext = componentContext,
    config = createConfig(),
    onConfirm = onOkClick,
    onDismiss = onDismiss,
) {
    companion object {
        /**
         * Must be in the companion: it runs while building the superclass constructor arguments,
         * before this instance exists.
         */
        private fun createConfig() = with(StringResources) {
            DialogConfig(
                iconUrl = successIcon(IconSet.CameraIcon),
                title = ofResource(commentsOff),
                description = ofResource(proceed),
                isDismissible = true,
                button = ButtonConfig.Labeled(
                    ofResource(ok),
                    ButtonConfig.Style.Primary,
                    ButtonConfig.Size.Large,
                ),
            )
        }
    }
}
