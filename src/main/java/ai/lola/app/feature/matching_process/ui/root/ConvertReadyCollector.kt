/*
 * Handles each convert-ready event in a fixed order. It clears the navigating flag, navigates to
 * the current call and requests permissions with a default PermissionRequest. It then sends an
 * OpenCall event for the new in-call state's nav point through the connecting navigator.
 */
package ai.lola.app.feature.matching_process.ui.root

import app.core.ConvertReady
import app.core.PermissionRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ConvertReadyCollector(
    private val viewModel: MatchingRootViewModel,
) : FlowCollector<ConvertReady> {
    override suspend fun emit(value: ConvertReady) {
        viewModel.logger.d {
            "MatchingRoot| convertReady: newCallId=${value.newInCall.callId} " +
                "sourcePublicCallId=${value.sourcePublicCallId} initiatedByMe=${value.initiatedByMe}"
        }
        viewModel.setNavigating(false)
        viewModel.navigateToCurrentCall()
        viewModel.permissionChecker.request(PermissionRequest())
        viewModel.connectingNavigator.navigate(
            MatchingRootEvent.OpenCall(viewModel.toNavPoint(value.newInCall))
        )
    }
}
