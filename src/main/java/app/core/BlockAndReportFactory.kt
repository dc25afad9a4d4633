/*
 * Opens the block-and-report sheet for one user through the bottom sheet navigator, wrapping the
 * component's callback so the sheet is dismissed before the caller gets the result.
 */
package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs

fun BottomSheetNavigator.showBlockAndReport(
    args: BlockAndReportArgs,
    onCallback: (ReportResult) -> Unit
) {
    enqueueSheet(
        key = "block_and_report_${args.userId}",
        uiConfig = BottomSheetConfig(
            skipPartiallyExpanded = false,
            enableDragToDismiss = true
        ),
        componentFactory = { ctx, onDismissed ->
            DefaultBlockAndReportComponent(
                componentContext = ctx,
                args = args,
                onClose = onDismissed,
                onCallback = {
                    onDismissed()
                    onCallback(it)
                }
            )
        }
    )
}
