/*
 * Queues an error dialog sheet that runs onTryAgain on retry and closes through the
 * navigator-supplied dismiss callback.
 */
package app.core

fun BottomSheetNavigator.showTryAgainDialog(onTryAgain: () -> Unit) {
    enqueueSheet { componentContext, onDismiss ->
        ErrorDialogComponent(
            componentContext = componentContext,
            onTryAgain = onTryAgain,
            onDismiss = onDismiss
        )
    }
}
