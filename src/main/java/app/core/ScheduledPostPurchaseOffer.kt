/*
 * An immutable value holding one nullable excluded product ID, with data-class equality and copy.
 */
package app.core

data class ScheduledPostPurchaseOffer(
    val excludedProductId: String?
)
