package app.shared.core.common

import app.core.BottomSheetNavigator
import app.core.DialogComponent
import app.core.DialogConfig

/** The chat room's name for a [DialogConfig]: what a confirm-or-dismiss dialog shows. */
typealias ChatDialog = DialogConfig

/**
 * Shows [dialog] as a sheet. The primary button reports Confirmed; the secondary button and every
 * other way of closing report Dismissed. The sheet is closed before the result is reported.
 */
fun BottomSheetNavigator.showDialog(dialog: ChatDialog, onResult: (DialogResult) -> Unit) {
    enqueueSheet(key = "chat_dialog") { ctx, onDismiss ->
        DialogComponent(
            componentContext = ctx,
            config = dialog,
            onPrimaryClick = {
                onDismiss()
                onResult(DialogResult.Confirmed)
            },
            onSecondaryClick = {
                onDismiss()
                onResult(DialogResult.Dismissed)
            },
            onDismiss = {
                onDismiss()
                onResult(DialogResult.Dismissed)
            },
        )
    }
}
