/*
 * Grants full access for a package priced 5.0 or more, or for exactly 300 coins when the user's
 * balance is low.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain

internal fun grantsFullAccess(
    purchasedPackage: CoinPackageDomain,
    userStatus: UserShopStatusDomain,
): Boolean {
    return purchasedPackage.price >= 5.0 ||
        (purchasedPackage.coins == 300 && userStatus.hasLowBalance)
}
