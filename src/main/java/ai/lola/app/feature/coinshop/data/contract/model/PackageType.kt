package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

/**
 * Kind of a coin package in the shop config; the names are the config's own "type" strings.
 */
@Serializable
enum class PackageType {
    base,
    baseOfSuperDeal,
    superDeal,
    offer,
    timerOffer,
    free,
}
