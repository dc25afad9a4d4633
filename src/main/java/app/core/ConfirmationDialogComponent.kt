/*
 * Builds a dismissible dialog component with a fixed setup: a success-styled camera icon, a title
 * and message from string resources, and a single large primary text button labelled ok. The
 * dismiss callback is passed to DialogComponent unchanged.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * onOkClick becomes the base dialog's onPrimaryClick callback.
 */
class ConfirmationDialogComponent(
    componentContext: ComponentContext,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = createConfig(),
    onPrimaryClick = onOkClick,
    onDismiss = onDismiss,
) {
    companion object {
        /**
         * Kept in the companion because it runs inside the superclass constructor arguments,
         * before any instance exists; each dialog gets its own new DialogConfig.
         */
        private fun createConfig() = with(StringResources) {
            DialogConfig(
                icon = successIcon(IconSet.CameraIcon),
                title = ofResource(commentsOff),
                message = ofResource(proceed),
                isDismissible = true,
                primaryButton = ButtonUiState.Text(
                    ofResource(ok),
                    ButtonUiState.Style.Primary,
                    ButtonUiState.Layout.Large,
                ),
            )
        }
    }
}
