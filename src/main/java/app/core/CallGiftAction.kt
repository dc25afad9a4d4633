package app.core

/**
 * Sealed, so a when over these actions must handle both cases.
 */
sealed interface CallGiftAction {
  data class ClickGift(val gift: Gift, val sourceScreen: String) : CallGiftAction

  data class SendGift(val gift: Gift, val sourceScreen: String) : CallGiftAction {

    // Taken once from the gift; not part of equals/hashCode.
    val label: String = gift.id.value
  }
}
