/*
 * Backs the gift shop screen with one GiftShopUiState flow and a separate channel for one-shot
 * navigation effects. On creation it records the context type, starts a repository refresh,
 * rebuilds the grid on every emission of the combined gifts and config flows, and copies the
 * profile balance into state. User actions arrive through onEvent. Sending a gift checks spend and
 * balance, shows a loading button, awaits the repository result and then restores the button. Coin
 * shop navigation picks a mini or full shop from the context type. Every method writes into the
 * same state value, so the grid, spinner, balance and per-gift buttons change together.
 */
package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.giftshop.navigation.GiftShopArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class GiftShopViewModel(
    private val giftsRepository: GiftsRepository,
    private val args: GiftShopArgs,
    private val personalProfileRepository: PersonalProfileRepository
) : BaseInstance() {

    /**
     * Single holder of UI state; each write below goes through copy, so fields a method does not
     * touch keep their values.
     */
    private val state = MutableStateFlow(GiftShopUiState())
    val uiState = state.asStateFlow()

    /**
     * Navigation effects go here rather than into state, so they are delivered as events instead
     * of being kept as screen state.
     */
    private val events = EventChannel<ShopNavigation>()
    val effects = events.asVideoItem()

    init {
        if (logger.config.level <= LogLevel2.Debug)
            logger.log(LogLevel2.Debug, logger.tag, null, "GiftShop opened context=${args.contextType} targetUserId=${args.targetUserId} source=${args.sourceScreen}")
        // isLoading is raised before any flow starts, so the first frame shows the spinner;
        // loadGrid and loadInitialData both clear it later.
        state.value = state.value.copy(contextType = args.contextType, isLoading = true)

        // The combined values are used only for logging; each emission launches a new loadGrid
        // coroutine that reads the section list from the repository again.
        combine(giftsRepository.gifts, giftsRepository.observeConfig()) { gifts, config ->
            if (logger.config.level <= LogLevel2.Debug)
                logger.log(LogLevel2.Debug, logger.tag, null, "GiftShop flow update: gifts=${gifts.size} giftConfig=${if (config != null) "ok" else "null"}")
            loadGrid(gifts)
        }
            .launchIn(scope)

        // Refresh runs in its own coroutine; the grid itself is built only in loadGrid.
        loadInitialData()

        // Keeps userBalance current, so the balance check in sendGift compares against the latest
        // profile value.
        launch {
            personalProfileRepository.profileLoading
                .filterNonNull()
                .collect { balance -> state.update { it.copy(userBalance = balance.balance.value) } }
        }
    }

    fun onEvent(event: GiftShopEvent) {
        when (event) {
            is GiftShopEvent.SendGift -> sendGift(event.giftId, event.contextName)
            is GiftShopEvent.NavigateToCoinShop -> navigateToCoinShop()
        }
    }

    private fun navigateToCoinShop() {
        if (logger.config.level <= LogLevel2.Debug)
            logger.log(LogLevel2.Debug, logger.tag, null, "GiftShopInstance navigateToCoinShop called with contextType: ${args.contextType}")
        // CALL and RATE_CONVERSATION open the compact coin shop; only CHAT opens the full coin
        // shop, marked as not reached from a tab.
        when (args.contextType) {
            ChatSource.CALL -> {
                if (logger.config.level <= LogLevel2.Debug)
                    logger.log(LogLevel2.Debug, logger.tag, null, "GiftShopInstance navigating to mini coin shop from call context")
                events.setValue(ShopNavigation.MiniCoinShop)
            }
            ChatSource.CHAT -> {
                if (logger.config.level <= LogLevel2.Debug)
                    logger.log(LogLevel2.Debug, logger.tag, null, "GiftShopInstance navigating to full coin shop from chat context")
                events.setValue(ShopNavigation.CoinShop(CoinShopArgs(navigatingFromTab = false)))
            }
            ChatSource.RATE_CONVERSATION -> {
                if (logger.config.level <= LogLevel2.Debug)
                    logger.log(LogLevel2.Debug, logger.tag, null, "GiftShopInstance navigating to mini coin shop from rate conversation context")
                events.setValue(ShopNavigation.MiniCoinShop)
            }
        }
    }

    private fun loadGrid(gifts: List<Gift>): Job = launch {
        // The section key is the lowercased enum name, e.g. ChatSource.RATE_CONVERSATION becomes
        // "rate_conversation".
        val contextString = args.contextType.name.lowercase()
        val filtered = giftsRepository.getGiftsForSection(contextString)

        if (logger.config.level <= LogLevel2.Debug)
            logger.log(LogLevel2.Debug, logger.tag, null, "GiftShop grid [${contextString}]: showing ${filtered.size} gifts (gifts flow snapshot=${gifts.size})")

        // sendButtonState is left at its GiftUiState default here, so rebuilding the grid replaces
        // any loading button that was on screen.
        val uiGifts = filtered.map { gift ->
            GiftUiState(
                id = gift.id.value,
                name = gift.name,
                price = gift.price.value,
                isFree = gift.isFree,
                iconUrl = gift.iconUrl.value,
                order = gift.order.value,
                showThreeDLabel = GiftLabelUtils.shouldShowThreeDLabel(gift)
            )
        }
        logGridDiagnostics(contextString, filtered)
        // Both gifts and isLoading are written in one copy, so the grid and the spinner change
        // together.
        state.value = state.value.copy(gifts = uiGifts, isLoading = false)
    }

    private fun loadInitialData(): Job = launch {
        // Sets loading again in case the grid already cleared it, then clears it once refresh
        // returns.
        state.value = state.value.copy(isLoading = true)

        if (logger.config.level <= LogLevel2.Debug)
            logger.log(LogLevel2.Debug, logger.tag, null, "GiftShop loadInitialData: giftsRepository.refresh() start")
        giftsRepository.refresh()
        if (logger.config.level <= LogLevel2.Debug)
            logger.log(LogLevel2.Debug, logger.tag, null, "GiftShop loadInitialData: giftsRepository.refresh() done")

        state.value = state.value.copy(isLoading = false)
    }

    /**
     * Logs only at debug level; an empty list logs a hint and returns before any counting.
     */
    private fun logGridDiagnostics(contextString: String, shopGifts: List<Gift>) {
        if (shopGifts.isEmpty()) {
            if (logger.config.level <= LogLevel2.Debug)
                logger.log(LogLevel2.Debug, logger.tag, null, "GiftShop 3D debug [$contextString]: no gifts in context (check giftConfig + shop ids)")
            return
        }
        val with3d = shopGifts.count { it.isNotBlank() }
        val with3dBadge = shopGifts.count { GiftLabelUtils.shouldShowThreeDLabel(it) }
        if (logger.config.level <= LogLevel2.Debug)
            logger.log(LogLevel2.Debug, logger.tag, null, "GiftShop 3D debug [$contextString]: inShop=${shopGifts.size} with3dRemoteUrl=$with3d showThreeDLabel=$with3dBadge (needs LOADED + localVideoPath)")
        if (logger.config.level <= LogLevel2.Debug)
            logger.log(
                LogLevel2.Debug, logger.tag, null,
                buildString {
                    // Writes one line per gift with its video state and local path, and passes the
                    // remote URL through GiftUrls.redact before logging it.
                    for (g in shopGifts) {
                        val has3d = g.isNotBlank()
                        val show = GiftLabelUtils.shouldShowThreeDLabel(g)
                        append("  • ${g.id} ${g.name} is3dCatalog=$has3d showLabel=$show ")
                        append("vState=${g.videoLoadingState} localV=${g.localVideoPath ?: "—"} ")
                        append("remoteV=${GiftUrls.redact(g.animation.url)}\n")
                    }
                }
            )
    }

    private fun sendGift(giftId: String, recipientName: String): Job = launch {
        // The gift is looked up in the current UI list, so an id that is not in the grid ends the
        // send silently.
        val gift = state.value.gifts.find { it.id == giftId } ?: return@launch
        // runCatching guards only the spend lookup: if it throws, the check is skipped and the
        // balance check runs next. The return@launch inside it works because runCatching is
        // inline. A missing profile counts as spend 0 and opens the coin shop.
        runCatching {
            val profile = personalProfileRepository.profileLoading.value.getOrNull()
            val spend = profile?.spend ?: 0
            if (spend == 0) {
                if (logger.config.level <= LogLevel2.Debug)
                    logger.log(LogLevel2.Debug, logger.tag, null, "Spend is 0 → opening Coin Shop before sending gift")
                navigateToCoinShop()
                return@launch
            }
        }

        val balance = state.value.userBalance
        val price = gift.price
        // Free gifts skip the balance check. For a paid gift priced 50 with a balance of 40, the
        // coin shop opens and nothing is sent.
        if (!gift.isFree && balance < price) {
            if (logger.config.level <= LogLevel2.Debug)
                logger.log(LogLevel2.Debug, logger.tag, null, "Insufficient balance ($balance) for gift price $price. Opening Get Coins.")
            navigateToCoinShop()
            return@launch
        }

        // The button shows a loading state while the request is awaited; every path below,
        // including a thrown exception, puts the default Send button back.
        updateGiftStatus(
            giftId,
            ButtonUiState.Text(
                title = "Loading".ofText(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.Medium,
                loading = true
            )
        )

        val defaultButton = ButtonUiState.Text(
            title = "Send".ofText(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.Medium
        )

        try {
            val result =
                giftsRepository.sendGift(recipientName, giftId, gift.price, gift.name, args.sourceScreen).await()
            // Only Success emits GiftSent and only Failure opens the coin shop; the other results
            // just restore the button.
            when (result) {
                is SendResult.Success -> {
                    updateGiftStatus(giftId, defaultButton)
                    events.setValue(ShopNavigation.GiftSent(giftId))
                }
                is SendResult.Failure -> {
                    updateGiftStatus(giftId, defaultButton)
                    if (logger.config.level <= LogLevel2.Debug)
                        logger.log(LogLevel2.Debug, logger.tag, null, "Gift sending failed due to low balance. Opening Get Coins.")
                    navigateToCoinShop()
                }
                is SendResult.Forbidden -> {
                    updateGiftStatus(giftId, defaultButton)
                }
                is SendResult.NotFound -> {
                    updateGiftStatus(giftId, defaultButton)
                }
                is SendResult.NetworkError -> {
                    updateGiftStatus(giftId, defaultButton)
                }
                is SendResult.Unknown -> {
                    updateGiftStatus(giftId, defaultButton)
                }
            }
        } catch (exception: Exception) {
            updateGiftStatus(giftId, defaultButton)
        }
    }

    /**
     * Applies the same button state to the matching grid item, and to selectedGift when it has
     * that id, so the grid and the selection agree. State is read and then written back as a plain
     * read-modify-write rather than through update.
     */
    private fun updateGiftStatus(giftId: String, sendButtonState: ButtonUiState.Text) {
        val currentGifts = state.value.gifts
        val updatedList = currentGifts.map { item ->
            if (item.id == giftId) item.copy(sendButtonState = sendButtonState) else item
        }

        val currentSelected = state.value.selectedGift
        val updatedSelected = currentSelected?.let {
            if (it.id == giftId) it.copy(sendButtonState = sendButtonState) else it
        }

        state.value = state.value.copy(
            gifts = updatedList,
            selectedGift = updatedSelected
        )
    }
}
