/*
 * Drives the gift line shown during a call. It loads the call screen's gifts once and combines
 * them with keyboard visibility and the loaded profile into a UI state. A click checks the
 * balance, then asks ProfileStorage whether to send the gift directly or hand it to the one-click
 * gifting context. A send re-checks spend and balance before calling the repository, then maps
 * each SendResult to a log line or a MiniCoinShop navigation. All work is launched in scope, and
 * navigation goes through dispatch.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get

class CallGiftLogic(
    private val context: CallRouteTarget<OpenAction>,
    keyboardVisibleContext: KeyboardContext,
    private val oneClickGiftingContext: GiftContext,
    private val args: CallGiftArgs,
) : AppKoinComponent, CallRouteTarget<OpenAction> by context {

    private val logger = TaggedLogger.withTag("CallGiftLineUILogic")
    private val giftRepository = get<GiftsRepository>()
    private val balanceSource = get<PersonalProfileRepository>()
    private val spendChecker = get<ProfileStorage>()
    /**
     * Starts empty, so the state lists no gifts until the load finishes, and any SendGift handled
     * before then skips the price check.
     */
    private val gifts = MutableStateFlow(emptyList<Gift>())

    init {
        scope.launch {
            // Replaces the empty list once the repository returns; the list is never reloaded
            // later.
            gifts.value = giftRepository.getGiftsForScreen("call")
        }
    }

    val state = combine(
        keyboardVisibleContext.keyboardVisible(),
        balanceSource.profileLoading,
        gifts
    ) { keyboardVisible, balance, gifts ->
        val role = balance.getOrNull()?.role
        // A null role, from a profile that is still loading or failed, hides the line.
        val canSend = role != null && AccountRole.hasPermission(role, Permission.SendGift)
        // Example: a permitted role with the keyboard open gives isVisible false.
        GiftLineUiState(
            isVisible = canSend && !keyboardVisible,
            gifts = gifts
        )
    }.stateIn(scope, SharingStarted.Eagerly, GiftLineUiState())

    fun onEvent(event: CallGiftAction) {
        when (event) {
            is CallGiftAction.ClickGift -> scope.launch {
                // Check balance before opening gift selection
                val profile = balanceSource.profileLoading.value.getOrNull()
                // A missing profile counts as balance 0. Example: balance 0 and a non-free price
                // of 50 opens the shop.
                val balance = profile?.balance?.value ?: 0
                val giftPrice = event.gift.price.value

                // If the gift isn't free and the balance is insufficient, directly open MiniCoinShop
                if (!event.gift.isFree && balance < giftPrice) {

                    // takeIf applies the same severity gate as the explicit if checks used further
                    // down.
                    logger.takeIf { it.config.minSeverity <= LogLevel2.Debug }?.d {
                        "Insufficient balance ($balance) for gift price $giftPrice. Opening MiniCoinShop."
                    }

                    dispatch(OpenAction.OpenMiniCoinShop)
                    return@launch
                }

                // fold runs its first lambda on failure and its second on success.
                val spendAllowed = spendChecker.fetchBillingPackages()
                spendAllowed.fold(
                    {
                        // On failure fall back to the one-click gifting context
                        oneClickGiftingContext.onGiftSelected(event.gift)
                    },
                    { ok ->
                        if (ok.getOrNull() == true) {
                            // directly call existing sendGift logic
                            onEvent(CallGiftAction.SendGift(event.gift, event.sourceScreen))
                        } else {
                            oneClickGiftingContext.onGiftSelected(event.gift)
                        }
                    }
                )
            }

            is CallGiftAction.SendGift -> scope.launch {
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.d {
                        "CallGiftLineUILogic sendGift called with giftId: ${event.label}," +
                            " userId: ${args.remoteUserId}"
                    }
                }

                // If spend is 0, directly open MiniCoinShop
                try {
                    val currentProfile = balanceSource.profileLoading.value
                    // A missing profile yields spend 0, which opens the shop instead of sending.
                    val currentSpend = currentProfile.getOrNull()?.spend ?: 0
                    if (currentSpend == 0) {
                        if (logger.config.minSeverity <= LogLevel2.Debug) {
                            logger.d { "Spend is 0 → opening MiniCoinShop before sending gift" }
                        }

                        dispatch(OpenAction.OpenMiniCoinShop)
                        return@launch
                    }
                } catch (_: Throwable) {
                    // Continue with gift sending if profile check fails
                }

                // Fetch gift details from gifts list to check price
                val gift = gifts.value.find { it.id.value == event.label }
                
                // If the label is not in the loaded list, the balance check is skipped and the
                // send goes ahead using event.gift.
                if (gift != null) {
                    // Check if user has sufficient balance
                    val profile = balanceSource.profileLoading.value.getOrNull()
                    val balance = profile?.balance?.value ?: 0
                    
                    // Same rule as in ClickGift, but priced from the listed gift rather than from
                    // event.gift.
                    if (!gift.isFree && balance < gift.price.value) {

                        logger.takeIf { it.config.minSeverity <= LogLevel2.Debug }?.d {
                            "Insufficient balance ($balance) for gift price ${gift.price.value}. Opening MiniCoinShop."
                        }

                        dispatch(OpenAction.OpenMiniCoinShop)
                        return@launch
                    }
                }

                try {
                    // The gift is identified by event.label, while the price and name come from
                    // event.gift.
                    val deferred = giftRepository.sendGift(
                        userId = args.remoteUserId,
                        giftId = event.label,
                        price = event.gift.price.value,
                        giftName = event.gift.name,
                        sourceScreen = event.sourceScreen
                    )
                    // await suspends until the repository's result arrives. Only Failure
                    // navigates; every other branch just logs at its own severity.
                    when (deferred.await()) {

                        is SendResult.Success -> {
                            if (logger.config.minSeverity <= LogLevel2.Debug) {
                                logger.d { "Gift sent successfully: ${event.label}" }
                            }
                        }
                        is SendResult.Failure -> {
                            if (logger.config.minSeverity <= LogLevel2.Debug) {
                                logger.d { "Gift sending failed due to low balance." +
                                        " Opening MiniCoinShop." }
                            }

                            dispatch(OpenAction.OpenMiniCoinShop)
                        }
                        is SendResult.Forbidden -> if (logger.config.minSeverity <= LogLevel2.Warn) {
                            logger.w { "Gift sending forbidden: ${event.label}" }
                        }

                        is SendResult.NotFound -> if (logger.config.minSeverity <= LogLevel2.Warn) {
                            logger.w { "Gift not found: ${event.label}" }
                        }

                        is SendResult.NetworkError -> if (logger.config.minSeverity <= LogLevel2.Error) {
                            logger.e { "Network error while sending gift: ${event.label}" }
                        }

                        is SendResult.Unknown ->

                            if (logger.config.minSeverity <= LogLevel2.Error) {
                                // Awaiting the completed deferred again returns the same Unknown
                                // result, so the cast holds.
                                logger.e { "Unknown error while sending gift: ${(deferred.await() as SendResult.Unknown).reason}" }
                            }
                    }
                } catch (e: Exception) {
                    // Catches exceptions from sendGift or await and logs them, so a failed send
                    // produces no navigation.
                    if (logger.config.minSeverity <= LogLevel2.Error) {
                        logger.e(e) { "Exception while sending gift: ${event.label}" }
                    }
                }
            }
        }
    }

    /**
     * Holds the remote user id, used as the sendGift recipient and in the debug log.
     */
    class CallGiftArgs(val remoteUserId: String)
}
