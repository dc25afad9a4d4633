/*
 * Handles one matching result. A failure is mapped to a reason string; the handler then stops the
 * matcher and emits a Timeout effect. On success, it builds call arguments from the first payload
 * and registers the call. It stores those arguments as pending and navigates at once only when no
 * beep loop is running. Profile, filter and settings state are read through MatchingViewModel, and
 * the timeout cancel, pending args and navigation also go through it.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import arrow.core.Either
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MatchResultHandler(
    private val appDependencies: MatchingViewModel,
    private val scope: CoroutineScope,
) {
    /**
     * The when has no else branch, so each LoadResult case needs its own reason. The same string
     * goes to both stopMatching and the Timeout effect.
     */
    suspend operator fun invoke(either: Either<LoadResult, MatchingResultResponse>) {
        either.fold(
            ifLeft = { value ->
                val reason = when (value) {
                    is LoadResult.Default -> "match_result_unknown_error"
                    LoadResult.Serialization -> "match_result_serialization_error"
                    LoadResult.NoMatch -> "match_result_no_match"
                    LoadResult.NoMatchNoNoUser -> "match_result_no_match_no_no_user"
                    LoadResult.NoResult -> "match_result_no_result"
                }
                appDependencies.matcher.stopMatching(reason)
                appDependencies.effectsChannel.send(MatchingComponent.MatchingEvent.Timeout(reason))
            },
            ifRight = { result ->
                handleMatch(result)
            },
        )
    }

    private suspend fun handleMatch(result: MatchingResultResponse) {
        // Only the first payload is used; an empty list throws IndexOutOfBoundsException here.
        val payload = result.payload[0]
        appDependencies.logger.debug {
            "matchingResult received: callId=${payload.callId}, chatId=${payload.chatId}, channelId=${payload.agoraCredentials.channelId}, uid=${payload.agoraCredentials.uid}, tokenIsNull=${payload.agoraCredentials.token == null}"
        }
        val personalProfile = appDependencies.personalProfileRepository.profileState().value.getOrNull()
        // With no loaded profile or no balance, the balance becomes 0. Gender and role stay null
        // for the fake-accept lookup.
        val personalBalance = personalProfile?.balance?.value ?: 0
        val selfGender = personalProfile?.gender
        val self = personalProfile?.role
        val matchingFilter = appDependencies.matchingEngine.genderFilterState.value
        val matchedUser = payload.user.toChatUser()
        val matchedUserGender = matchedUser.gender
        // The price depends on the caller's role, balance and gender, the matched user's gender,
        // the current filter and the match type. It is carried into args as fakeAcceptPrice.
        val fakeAcceptPrice = appDependencies.fakeAcceptLogic.findFakeAcceptPrice(
            self,
            personalBalance,
            selfGender,
            matchedUserGender,
            matchingFilter,
            payload.matchType,
        )
        val args = CallProcessArgs(
            callId = CallId(payload.callId),
            channelId = ChannelId(payload.agoraCredentials.channelId),
            userId = matchedUser.id,
            humanReadableId = matchedUser.humanReadableId,
            type = CallProcessArgs.Type.Public,
            username = matchedUser.name,
            avatar = matchedUser.avatar.displayUrl,
            age = matchedUser.age,
            gender = matchedUserGender,
            chatId = ChatId(payload.chatId),
            balance = matchedUser.earnings,
            agoraToken = AgoraToken.normalize(payload.agoraCredentials.token),
            record = payload.recordUrl?.let(::Url),
            stories = matchedUser.stories,
            matchType = payload.matchType,
            fakeAcceptPrice = fakeAcceptPrice,
        )
        appDependencies.logger.debug {
            "Match args created with fakeAcceptPrice=${args.fakeAcceptPrice}"
        }
        appDependencies.logger.debug { "Cancelling timeout" }
        // The timeout job is cancelled before the delay, so it cannot fire while this handler
        // waits. A null matchJob skips the cancel.
        appDependencies.matchJob?.cancel()
        // nextMatchDelay is read in seconds, so a value of 2 waits two seconds before the call is
        // registered.
        delay(appDependencies.generalSettings.state.value.nextMatchDelay.toDuration(DurationUnit.SECONDS))
        // Pre-registration errors are swallowed without logging, so the call-service step and
        // navigation still run.
        try {
            appDependencies.uninstallFlowVisibilityController.preRegisterCall(
                matchedUserId = payload.user.id,
                isPrivateCall = false,
                matchMode = appDependencies.matchingEngine.genderFilterState.value.value,
            )
        } catch (_: Throwable) {
        }
        try {
            // Rebuilds a PUBLIC call record from the payload and args for the call service. Any
            // failure is logged, and the flow continues to the pending-args step.
            val lastActiveCall = LastActiveCallResponse(
                callId = args.callId.value,
                chatId = args.chatId.value,
                user = payload.user,
                callType = Visibility.PUBLIC,
                timestamp = payload.timestamp,
                price = payload.price,
                agoraCredentials = payload.agoraCredentials,
            )
            appDependencies.callService.onCallReceived(lastActiveCall)
        } catch (t: Throwable) {
            appDependencies.logger.error(t) { "Failed to pre-register call in manager" }
        }
        appDependencies.logger.debug {
            "Match found, storing args for callId=${args.callId}, waiting for beep to complete"
        }
        appDependencies.setPendingMatchArgs(args)
        // isActive != true is true both when beepJob is null and when it has finished, and either
        // case navigates right away.
        if (appDependencies.beepJob?.isActive != true) {
            appDependencies.logger.warn {
                "Beep loop is not active; navigating immediately to matching destination"
            }
            appDependencies.navigateToMatching(args)
        }
    }
}
