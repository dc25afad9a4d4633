package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs

fun BottomSheetNavigator.showBlockAndReport(
    args: BlockAndReportArgs,
    onCallback: (CameraResult) -> Unit
) {
    // The key embeds the user id, so sheets for different users get distinct keys.
    enqueueSheet(
        key = "block_and_report_${args.userId}",
        uiConfig = BottomSheetConfig(
            isPeeking = true,
            isDraggable = true
        ),
        componentFactory = { ctx, onDismissed ->
            BlockAndReportComponent(
                ctx = ctx,
                args = args,
                onDismiss = onDismissed,
                onCallback = {
                    onDismissed()
                    onCallback(it)
                }
            )
        }
    )
}
