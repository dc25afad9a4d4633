/*
 * Reacts to each call state event by updating the incoming-call banner and driving navigation on
 * the shared view model. Incoming events may build a new banner, which is written to both
 * incomingBanner and uiState so the two stay in step. InCall events may open the call the banner
 * offered. Ended events for the banner's call reset the banner and navigate to the current call.
 * The collector reads and writes this state only through the view model.
 */
package ai.lola.app.feature.matching_process.ui.root

import app.core.CallState
import app.core.IncomingCallBannerUIState
import app.core.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CallEventCollector(
    private val viewModel: MatchingRootViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<CallState> {
    override suspend fun emit(call: CallState) {
        when (call) {
            is CallState.Incoming -> {
                viewModel.logger.d { "SSSSSS Incoming" }
                viewModel.updateIncomingCall(call)
                val incomingId = call.callId
                val matchingId = viewModel.bannerState.value
                viewModel.logger.d {
                    "MatchingRoot| Incoming event: incomingId=$incomingId matchingId=$matchingId " +
                        "bannerVisible=${viewModel.incomingBanner.value.visible}"
                }
                // Events whose id equals the view model's bannerState value stop here, after
                // updateIncomingCall has already run.
                if (incomingId == matchingId) return

                viewModel.logger.d { "SSSSSS incomingId != matchingId" }
                val current = viewModel.incomingBanner.value
                // A repeat Incoming event for the banner already on screen is dropped, so that
                // banner is not rebuilt.
                if (current.visible && current.callId == incomingId.value) {
                    viewModel.logger.d {
                        "MatchingRoot| Incoming duplicate for visible banner $incomingId — ignoring"
                    }
                    return
                }

                // markRead runs before the convert check below, so it runs even when the event is
                // later ignored. If it throws, hasUnread falls back to false.
                val hasUnread = runCatching { viewModel.callStore.markRead() }
                    .getOrDefault(false)

                viewModel.logger.d { "SSSSSS convertToPrivateEnabled" }
                val convertCallId = viewModel.convertCallId
                // Example: convertCallId "u1", caller id "u1" and markRead returning true give a
                // convert banner. The same ids with markRead returning false give an ordinary
                // banner.
                val isConvertFlow = convertCallId != null &&
                    convertCallId == call.callerId.value &&
                    hasUnread

                // While a visible convert banner is up, only another convert event may replace it,
                // and ordinary incoming calls are dropped.
                if (current.visible && current.isConvertToPrivate && !isConvertFlow) {
                    viewModel.logger.d {
                        "MatchingRoot| Ignoring unrelated incoming=$incomingId because convert banner is active for callId=${current.callId}"
                    }
                    return
                }

                val newBanner = IncomingCallBannerUIState(
                    visible = true,
                    callId = incomingId.value,
                    avatarUrl = call.user.avatar.currentUrl?.value,
                    username = call.user.name.value,
                    age = call.user.age.value,
                    privateCallPrice = call.price.value,
                    isConvertToPrivate = isConvertFlow,
                )
                // Both flows receive the same banner object, so the banner state and the screen
                // state agree.
                viewModel.incomingBanner.value = newBanner
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    banner = newBanner,
                )
                viewModel.logger.d {
                    "MatchingRoot| Banner updated: callId=${newBanner.callId} visible=${newBanner.visible} isConvert=${newBanner.isConvertToPrivate}"
                }
            }

            is CallState.InCall -> {
                viewModel.logger.d { "SSSSSS InCall" }
                // Early return: if this InCall is already for the call we have
                // open, don't re-navigate.
                val currentRoute = viewModel.currentCallId as?
                    DefaultMatchingProcessRootComponent.NavPoint.Call
                // The check compares against an open Call route only. Any other route type casts
                // to null, so the event is never skipped here.
                if (currentRoute != null && call.callId == currentRoute.args.callId) {
                    viewModel.logger.d {
                        "MatchingRoot| InCall event for already open call: ${call.callId}, skip navigate"
                    }
                    return
                }

                viewModel.logger.d { "SSSSSS trySwitchToNewIncomingIfDifferent" }
                // This runs for every InCall event whose call is not already open, even when its
                // id does not match the banner.
                viewModel.trySwitchToNewIncoming(call)
                val id = call.callId
                viewModel.logger.d {
                    "MatchingRoot| InCall event: id=$id bannerId=${viewModel.incomingBanner.value.callId} bannerVisible=${viewModel.incomingBanner.value.visible}"
                }
                // Only an InCall for the call the banner shows leads to navigation. Other ids stop
                // after the switch attempt.
                if (id.value == viewModel.incomingBanner.value.callId) {
                    // No automatic navigation for a convert-to-private banner.
                    if (viewModel.incomingBanner.value.isConvertToPrivate) {
                        viewModel.logger.d {
                            "MatchingRoot| InCall for convert-to-private banner $id — skipping generic navigate"
                        }
                        return
                    }
                    viewModel.logger.d { "MatchingRoot| Navigating to call from banner InCall: $id" }
                    viewModel.logger.d { "SSSSSS navigateToCall" }
                    // The code clears the navigating flag, records the call through openCall, and
                    // then navigates to the current call, in that order.
                    viewModel.setNavigating(false)
                    viewModel.openCall(call)
                    viewModel.navigateToCurrentCall()
                }
            }

            is CallState.Ended -> {
                viewModel.logger.d { "SSSSSS Ended" }
                val id = call.callId
                if (id.value == viewModel.incomingBanner.value.callId) {
                    viewModel.logger.d { "SSSSSS Ended setBannerAccepting" }
                    // The banner is reset to a default IncomingCallBannerUIState, and uiState is
                    // then given that same value.
                    viewModel.incomingBanner.update {
                        IncomingCallBannerUIState()
                    }
                    viewModel.uiState.value = viewModel.uiState.value.copy(banner = viewModel.incomingBanner.value)
                    viewModel.setNavigating(false)
                    viewModel.navigateToCurrentCall()
                }
            }

            else -> {
                // Other call states are only logged.
                viewModel.logger.d { "SSSSSS else" }
            }
        }
    }
}
