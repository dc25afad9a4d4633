package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs

fun BottomSheetNavigator.showBlockAndReport(
    args: BlockAndReportArgs,
    onCallback: (CameraResult) -> Unit
) {
    // The key embeds the user id, so sheets for different users get distinct keys.
    enqueueBottomSheet(
        key = "block_and_report_${args.userId}",
        config = BottomSheetConfig(
            isPeeking = true,
            isDraggable = true
        ),
        content = { ctx, onDismissed ->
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
