package app.core

import kotlinx.coroutines.flow.SharedFlow

/** The call socket as the in-call offer listens to it. */
typealias CoinEventBus = CallSocketService

/** The call ids of each call_insufficient_funds the socket receives. */
fun CoinEventBus.insufficientFundsEvents(): SharedFlow<String> = insufficientFundsEvents
