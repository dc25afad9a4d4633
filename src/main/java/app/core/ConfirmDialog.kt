/*
 * Pushes a bottom sheet whose content is a VideoChatVerificationComponent: the navigator supplies
 * the component context and dismiss callback, and the caller supplies only the OK action.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

fun BottomSheetNavigator.showConfirmDialog(onOkClick: () -> Unit) {
    pushSheet { componentContext, onDismiss ->
        createComponent(onOkClick, componentContext, onDismiss)
    }
}

private fun createComponent(
    onOkClick: () -> Unit,
    componentContext: ComponentContext,
    onDismiss: () -> Unit
): ComposableContent {
    return VideoChatVerificationComponent(
        componentContext = componentContext,
        onOkClick = onOkClick,
        onDismiss = onDismiss
    )
}
