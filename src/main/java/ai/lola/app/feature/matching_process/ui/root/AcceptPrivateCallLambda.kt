/*
 * Accepts a call through the view model's call service, wrapping the stored string id in a CallId
 * each time it is invoked.
 */
package ai.lola.app.feature.matching_process.ui.root

import app.core.CallId
import app.core.d

internal class AcceptPrivateCallLambda(
    private val viewModel: MatchingRootViewModel,
    private val callId: String,
) {
    suspend operator fun invoke() {
        viewModel.logger.d { "SSSSSS acceptIncoming acceptPrivateCallInMatching" }
        viewModel.callService.acceptCall(CallId(callId))
    }
}
