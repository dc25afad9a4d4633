/*
 * A sealed set of gift actions; SelectGift carries a nullable Gift.
 */
package app.core

sealed interface GiftAction {
    data class SelectGift(val gift: Gift?) : GiftAction
}
