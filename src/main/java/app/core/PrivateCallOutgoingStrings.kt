package app.core

import org.jetbrains.compose.resources.StringResource

/*
 * The texts of the outgoing-call screen (PrivateCallViewModel), under the names it reads them by.
 */

/** Cost line for callers who earn points. */
val StringKeys.ResourceScope.outgoingCallEarnPointsText: StringResource
    get() = youWillEarnPoints.value

/** Cost line for callers who pay coins. */
val StringKeys.ResourceScope.outgoingCallPriceText: StringResource
    get() = CallStringResources.coinsWillBeChargedOnConnect

/** Shown when the callee rejects the call. */
val StringKeys.ResourceScope.callRejectedText: StringResource
    get() = callDeclinedResource()

/** Shown when the call rings out unanswered. */
val StringKeys.ResourceScope.callNotAnsweredText: StringResource
    get() = callMissedResource()

/** Shown when the call drops because the connection or the callee went away. */
val StringKeys.ResourceScope.callEndedText: StringResource
    get() = StringResources2.createCallCanceledInternet()

/** Text of the take-a-break dialog while outgoing calls are locked; its argument is the minutes left. */
val StringKeys.ResourceScope.spamCallLockText: StringResource
    get() = with(StringResourcesRToU) { takeShortBreakMessage }
