package app.core

/**
 * Sealed, so a when over these actions must handle both cases.
 */
sealed interface GiftAction2 {
  data class ClickGift(val gift: Gift, val sourceScreen: String) : GiftAction2

  data class SendGift(val gift: Gift, val sourceScreen: String) : GiftAction2 {

    // Taken once from the gift; not part of equals/hashCode.
    val label: String = gift.id.value
  }
}
