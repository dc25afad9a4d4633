/*
 * Holds one store product's listing data as read-only properties copied from the constructor, with
 * value equality written by hand. equals and hashCode use the same nine stored properties, so
 * equal products hash alike. toString prints them in constructor order.
 */
package app.core

import com.revenuecat.purchases.kmp.models.StoreProductDiscount as IntroPrice

// The intro price is accepted but not kept; it always counts as null.
class StoreProduct2(
    id: String,
    title: String,
    description: String,
    price: Double,
    priceString: String,
    currencyCode: String,
    priceAmountMicros: Long?,
    introPrice: IntroPrice?,
    subscriptionPeriod: String?,
    trialPeriod: String?
) {
    val id: String = id

    val title: String = title

    val description: String = description

    val price: Double = price

    val priceString: String = priceString

    val currencyCode: String = currencyCode

    val priceAmountMicros: Long? = priceAmountMicros

    val subscriptionPeriod: String? = subscriptionPeriod

    val trialPeriod: String? = trialPeriod

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreProduct2) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // compareTo is used instead of !=, so two NaN prices count as equal and 0.0 differs from
        // -0.0. This matches Double.hashCode.
        if (price.compareTo(other.price) != 0) return false
        if (priceString != other.priceString) return false
        if (currencyCode != other.currencyCode) return false
        if (priceAmountMicros != other.priceAmountMicros) return false
        if (subscriptionPeriod != other.subscriptionPeriod) return false
        if (trialPeriod != other.trialPeriod) return false


        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceString.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + (priceAmountMicros?.hashCode() ?: 0)
        // Stands in the intro price slot and adds nothing after the multiply, just as a null field
        // adds 0.
        result = 31 * result
        result = 31 * result + (subscriptionPeriod?.hashCode() ?: 0)
        result = 31 * result + (trialPeriod?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RevenueCatStoreProduct(id=$id, title=$title, description=$description, price=$price, priceString=$priceString, currencyCode=$currencyCode, priceAmountMicros=$priceAmountMicros, introPrice=null, subscriptionPeriod=$subscriptionPeriod, trialPeriod=$trialPeriod)"
    }
}
