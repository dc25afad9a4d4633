/*
 * Drives the gift strip in a chat room by watching the chat with args.userId and the signed-in
 * profile to decide visibility, and by loading the "chat" gift catalogue once at construction.
 * Taps go through handleEvent: ClickGift checks balance and the one-click setting, then either
 * opens a dialog via navigate or re-enters handleEvent as SendGift, which re-checks spend and
 * balance before calling the repository. All work runs in coroutineScope.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation.ChatRoomDialogAction
import arrow.core.Either
import arrow.core.Option
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get

class ChatRoomGiftLineUILogic(context: MarkerContract<ChatRoomDialogAction>, private val args: LogicArgs) :
    AppKoinComponent, CoroutineLauncher, MarkerContract<ChatRoomDialogAction> by context {

  companion object

  private val logger = Logger.withTag("ChatRoomGiftLineUILogic")
  private val giftRepository = get<GiftsRepository>()
  private val walletRepository = get<PersonalProfileRepository>()
  private val chatRepository = get<ChatStorageApi>()
  private val spendRepository = get<ProfileStorage>()
  /**
   * A missing chat counts as no mutual message, so this flow emits false rather than stalling.
   */
  private val giftStateFlow =
      chatRepository.observeChat(args.userId).map { it?.hasMutualMessage ?: false }
  /**
   * Null chats are dropped, so until a non-null chat arrives combinedFlow, and therefore state,
   * emits nothing.
   */
  private val giftLineFlow =
      chatRepository
          .observeChat(args.userId)
          .filterNotNull()
          .map { it.mutualFollowing }

  private val combinedFlow =
      combine(giftStateFlow, giftLineFlow) { hasMutualMessage, hasMutualMatch ->
        hasMutualMessage || hasMutualMatch
      }

  /**
   * Filled once by the init load; SendGift also reads it to find the catalogue copy of a gift.
   */
  private val gifts = MutableStateFlow<List<Gift>>(emptyList())

  /**
   * Only the exact id "support" hides the strip.
   */
  private val isSupport = args.userId == "support"

    init {
        coroutineScope.launch {
            val gifts = giftRepository.getGiftsForScreen("chat")
            this@ChatRoomGiftLineUILogic.gifts.value = gifts
        }
    }

    /**
     * combine emits nothing until all three flows have emitted once, so the default
     * GiftLineUiState() holds until then.
     */
    val state: StateFlow<GiftLineUiState> =
        combine(combinedFlow, walletRepository.profileLoading, gifts) {
            // Visible only when the profile is loaded with a role granting SendGift, the chat is
            // mutual and the peer is not support; an empty profile Option gives false.
            hasMutualMatch: Boolean,
            user: Option<PersonalProfileDomain>,
            gifts: List<Gift> ->
            GiftLineUiState(
                isVisible =
                    (user.getOrNull()?.role?.let { AccountRole.hasPermission(it, Permission.SendGift) } ?: false) &&
                        hasMutualMatch &&
                        !isSupport,
                gifts = gifts)
        }
            .stateIn(coroutineScope, SharingStarted.Eagerly, GiftLineUiState())

  fun handleEvent(event: GiftEvent) {
    when (event) {
      is GiftEvent.ClickGift -> {
        coroutineScope.launch {
            // A missing profile or balance counts as 0; for example balance 50 and price 100 opens
            // MiniCoinShop, while a free gift skips this check.
            val centralMiniBalance = walletRepository.profileLoading.value.getOrNull()?.balance?.value ?: 0
            val giftPrice = event.gift.price.value
            val isFreeGift = event.gift.isFree
            if (!isFreeGift && centralMiniBalance < giftPrice) {
                logger.d {
                    "Insufficient balance ($centralMiniBalance) for gift price $giftPrice. Opening MiniCoinShop."
                }
                navigate(ChatRoomDialogAction.MiniCoinShop)
                return@launch
            }
            // Left, or a Right holding anything but true, opens the OneClickGifting dialog; only
            // true sends at once.
            val spendResult = spendRepository.isOneClickGiftingEnabled()

            spendResult.fold(
                ifLeft = {
                    navigate(ChatRoomDialogAction.OneClickGifting(event.gift))
                },
                ifRight = { success ->
                    if (success.getOrNull() == true) {
                      handleEvent(GiftEvent.SendGift(event.gift, event.sourceScreen))
                    } else {
                      navigate(ChatRoomDialogAction.OneClickGifting(event.gift))
                    }
                },
            )
        }
      }
      is GiftEvent.SendGift -> {
        coroutineScope.launch {
          logger.d {
            "ChatRoomGiftLineUILogic sendGift called with giftId: ${event.gift.id}, userId: ${args.userId}"
          }

          //  spend is 0 → show MiniCoinShop instead of sending
          runCatching {
            // A missing profile also yields 0, which stops at the shop; the inline runCatching
            // lets return@launch leave the coroutine, while any exception inside is swallowed and
            // sending continues.
            val spend = walletRepository.profileLoading.value.getOrNull()?.spend ?: 0
            if (spend == 0) {
              logger.d { "Spend is 0 \u2192 opening MiniCoinShop before sending gift" }
              navigate(ChatRoomDialogAction.MiniCoinShop)
              return@launch
            }
          }
          // When present, the catalogue copy's price and free flag drive the check; a gift missing
          // from the list skips the balance check.
          val localGift = gifts.value.find { it.id == event.gift.id }


          if (localGift != null) {
            val centralMiniBalance = walletRepository.profileLoading.value.getOrNull()?.balance?.value ?: 0
            val giftPrice = localGift.price.value
            val isFreeGift = localGift.isFree

            if (!isFreeGift && centralMiniBalance < giftPrice) {
              logger.d {
                "Insufficient balance ($centralMiniBalance) for gift price $giftPrice. Opening MiniCoinShop."
              }
              navigate(ChatRoomDialogAction.MiniCoinShop)
              return@launch
            }
          }

          try {
            // The request carries the id, price and name from the event's gift, not from
            // localGift.
            val result =
                giftRepository
                    .sendGift(args.userId, event.gift.id.value, event.gift.price.value, event.gift.name, event.sourceScreen)
                    .await()
            when (result) {
              is SendResult.Success -> {
                logger.d { "Gift sent successfully: ${event.gift.id}" }
              }
              is SendResult.Failure -> {
                // Only Failure navigates; Forbidden, NotFound, NetworkError and Unknown are just
                // logged.
                logger.d { "Gift sending failed due to low balance. Opening MiniCoinShop." }
                navigate(ChatRoomDialogAction.MiniCoinShop)
              }
              is SendResult.Forbidden -> {
                logger.w { "Gift sending forbidden: ${event.gift.id}" }
              }
              is SendResult.NotFound -> {
                logger.w { "Gift not found: ${event.gift.id}" }
              }
              is SendResult.NetworkError -> {

                logger.e { "Network error while sending gift: ${event.gift.id}" }
              }
              is SendResult.Unknown -> {
                logger.e { "Unknown error while sending gift: ${result.reason}" }
              }
            }
          } catch (error: Exception) {
            // Exceptions from sendGift or await end here with a log entry and no navigation.
            logger.e(error) { "Exception while sending gift: ${event.gift.id}" }
          }
        }
      }
    }
  }

    /**
     * userId selects the observed chat, the gift recipient and the support check.
     */
    class LogicArgs(val userId: String)
}
