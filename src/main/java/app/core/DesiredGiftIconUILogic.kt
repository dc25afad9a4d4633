/*
 * Drives a gift icon for a call screen: it picks one gift, exposes that gift's price, id and icon
 * as UI state, and turns clicks into a coin-shop visit, a send, or a one-click gifting hand-off.
 * The init coroutine loads a gift list into `gifts` and may set `selectedGift`. The `desiredGift`
 * state combines `selectedGift` with the repository's gift flow. Click handling reads both fields
 * and can re-enter `onEvent` with a SendGift event. Clicks that arrive before init has set a gift
 * do nothing. `scope` and `navigate` come from the delegated context.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import arrow.core.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get

/**
 * Delegation to `context` supplies the coroutine scope and navigation used throughout, so this
 * class does not manage its own lifecycle.
 */
class DesiredGiftIconUILogic(
    context: DesiredGiftContext,
    private val oneClickGifting: OneClickGiftingContext,
    private val args: DesiredGiftArgs
) : AppKoinComponent, DesiredGiftContext by context {

    class DesiredGiftArgs(
        val remoteUserId: String,
        val callType: CallProcessArgs.Type,
        val sourceScreen: String
    )

    private val logger = TaggedLogger.withTag("DesiredGiftIconUILogic")

    private val giftRepository: GiftsRepository = get()
    private val balanceRepository: PersonalProfileRepository = get()
    private val purchaseUseCase: ProfileStorage = get()
    private val abTestRepository: RemoteApi = get()
    /**
     * Stays null until init finds a gift, and a null value keeps the icon hidden.
     */
    private val selectedGift = MutableStateFlow<Gift?>(null)
    /**
     * A snapshot of the list loaded in init, used by the click handlers. The UI state reads the
     * repository flow instead.
     */
    private val gifts = MutableStateFlow<List<Gift>>(emptyList())

    /**
     * Eager sharing starts collecting at construction with null as the first value. Even when a
     * gift is selected, the state is null if the repository's current list has no gift with that
     * id.
     */
    val desiredGift: StateFlow<DesiredGiftIconUIState?> =
        combine(
            selectedGift,
            giftRepository.gifts
        ) { selected, gifts ->
            // Кнопка видна только для callType = Private
            if (args.callType !is CallProcessArgs.Type.Private) {
                logger.debug { "DesiredGiftIcon: not showing in public call" }
                null
            } else {
                // The gift is looked up again by id, so price and icon follow the repository's
                // latest emission rather than the init snapshot.
                selected?.let { selectedId ->
                    gifts.find { it.id == selectedId.id }?.let { gift ->
                        logger.debug { "giftUrl = ${gift.iconUrl}" }
                        DesiredGiftIconUIState(
                            price = gift.price,
                            giftId = gift.id,
                            giftUrl = gift.iconUrl
                        )
                    }
                }
            }
        }.stateIn(scope, SharingStarted.Eagerly, null)

    init {
        scope.launch {
            // Загружаем gifts
            val giftList = giftRepository.getGiftsForScreen("call").also { gifts.value = it }

            // Фича включена только для группы "test_group"
            val version = abTestRepository.sync()
            // Only the exact string "test_group" enables the icon. Any other value ends init with
            // the icon hidden and skips the name lookup.
            if (version != "test_group") {
                logger.debug { "DesiredGiftIcon: feature disabled (group=$version)" }
                selectedGift.value = null
                return@launch
            }

            // Имя желаемого подарка из конфига; если оно пустое — fallback на "parfume"
            val rawDesired = abTestRepository.save()
            // A blank value such as "   " counts as empty and is replaced by the default.
            val desiredName = rawDesired.takeIf { it.isNotBlank() } ?: "parfume".also {
                logger.debug { "DesiredGiftIcon: desired gift name is empty, using default 'parfume'" }
            }

            // Ищем gift по desiredName (без учёта регистра) с fallback на "parfume"
            val desiredGift = giftList.find { gift -> gift.name.lowercase().trim() == desiredName.lowercase().trim() }
                ?: run {
                    logger.warn { "DesiredGiftIcon: desired gift '$desiredName' not found in gifts list. Falling back to 'parfume'. Available gifts: ${giftList.map { it.name }}" }
                    // If the configured name was already "parfume", this repeats the same search
                    // and finds nothing new.
                    giftList.find { it.name.lowercase().trim() == "parfume" }
                }

            // Устанавливаем selectedGift
            desiredGift?.let { gift ->
                selectedGift.value = gift
                logger.debug { "DesiredGiftIcon: desired gift set automatically (id=${gift.id}, name=${gift.name}, configName=$desiredName)" }
            } ?: run {
                // When neither lookup succeeds, `selectedGift` keeps its null value and the icon
                // stays hidden.
                logger.error { "DesiredGiftIcon: failed to find desired gift and fallback 'parfume' not found. Available gifts: ${giftList.map { it.name }}" }
            }
        }
    }

    fun onEvent(e: DesiredGiftIconEvent) {
        when (e) {
            is DesiredGiftIconEvent.Click ->
                scope.launch {
                    // Both lookups return silently, either before init has picked a gift or when
                    // the id is absent from the snapshot.
                    val selectedGiftId = selectedGift.value?.id ?: return@launch
                    val gift = gifts.value.find { it.id == selectedGiftId } ?: return@launch

                    // A profile that is not loaded counts as balance 0, so any paid gift sends the
                    // user to the shop.
                    val balance = balanceRepository.profileLoading.value.getOrNull()?.balance?.value ?: 0
                    val price = gift.price.value

                    // For example, balance 50 and price 100 opens the shop. A free gift skips the
                    // check whatever the balance is.
                    if (!gift.isFree && balance < price) {
                        logger.debug {
                            "Insufficient balance ($balance) for gift price $price. " +
                                    "Opening MiniCoinShop."
                        }
                        navigate(OpenAction.OpenMiniCoinShop)
                        return@launch
                    }

                    // Only a Right holding true leads to a send. A Right holding false or null, or
                    // a Left, hands the gift to one-click gifting.
                    when (val result = purchaseUseCase.purchase()) {
                        is Either.Right -> {
                            val isPurchased = result.value.getOrNull() ?: false
                            if (isPurchased) {
                                // This re-entry launches a separate coroutine, so the send runs
                                // its own spend and balance checks again.
                                onEvent(
                                    DesiredGiftIconEvent.SendGift(
                                        giftId = gift.id.value,
                                        screenName = args.sourceScreen
                                    )
                                )
                            } else {
                                oneClickGifting.onState(gift)
                            }
                        }

                        is Either.Left -> oneClickGifting.onState(gift)
                    }
                }

            is DesiredGiftIconEvent.SendGift -> scope.launch {
                logger.debug {
                    "DesiredGiftIconUILogic sendGift called with giftId: ${e.giftId}, userId: ${args.remoteUserId}"
                }

                // --- Проверка spend (если проверить не удалось — пропускаем) ---
                try {
                    // A spend of 0, or a profile that is not loaded, opens the shop instead of
                    // sending.
                    val spend = balanceRepository.profileLoading.value.getOrNull()?.spend ?: 0
                    if (spend == 0) {
                        logger.debug { "Spend is 0 → opening MiniCoinShop before sending gift" }
                        navigate(OpenAction.OpenMiniCoinShop)
                        return@launch
                    }
                } catch (e: Throwable) {
                    // ошибка проверки не прерывает отправку
                }
                // --- конец проверки ---

                val selectedGift = gifts.value.find { it.id.value == e.giftId }
                // If the id is not in the snapshot, the balance check is skipped and the send goes
                // ahead with price 0 and an empty name.
                if (selectedGift != null) {
                    val balance = balanceRepository.profileLoading.value.getOrNull()?.balance?.value ?: 0
                    val price = selectedGift.price.value
                    if (!selectedGift.isFree && balance < price) {
                        logger.debug {
                            "Insufficient balance ($balance) for gift price $price. " +
                                    "Opening MiniCoinShop."
                        }
                        navigate(OpenAction.OpenMiniCoinShop)
                        return@launch
                    }
                }
                try {
                    val result = giftRepository.sendGift(
                        userId = args.remoteUserId,
                        giftId = e.giftId,
                        price = selectedGift?.price?.value ?: 0,
                        giftName = selectedGift?.name ?: "",
                        sourceScreen = e.screenName
                    )

                    // Awaiting suspends until the send completes. Only Failure leads to
                    // navigation, to the shop. Every other result is only logged.
                    when (val sendResult = result.await()) {
                        is SendResult.Success -> {
                            logger.debug { "Gift sent successfully: ${e.giftId}" }
                        }
                        is SendResult.Failure -> {
                            logger.debug { "Gift sending failed due to low balance. Opening MiniCoinShop." }
                            navigate(OpenAction.OpenMiniCoinShop)
                        }
                        is SendResult.Forbidden -> {
                            logger.warn { "Gift sending forbidden: ${e.giftId}" }
                        }
                        is SendResult.NotFound -> {
                            logger.warn { "Gift not found: ${e.giftId}" }
                        }
                        is SendResult.NetworkError -> {
                            logger.error { "Network error while sending gift: ${e.giftId}" }
                        }
                        is SendResult.Unknown -> {
                            logger.error { "Unknown error while sending gift: ${sendResult.reason}" }
                        }
                    }
                } catch (ex: Exception) {
                    // Exceptions from `sendGift` or from awaiting its result are logged here and
                    // not rethrown.
                    logger.error(ex) { "Exception while sending gift: ${e.giftId}" }
                }
            }
        }
    }
}
