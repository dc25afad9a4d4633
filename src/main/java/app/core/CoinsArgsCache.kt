/*
 * Remembers the product id from the last saved coin-screen arguments, so later arguments can be
 * checked against it with matches, or forgotten by clearIfChanged on a mismatch.
 */
package app.core

import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs

class CoinsArgsCache {
    private var savedId: String? = null

    fun save(navArgs: GetCoinsNavArgs) {
        savedId = navArgs.productId
    }

    fun clearIfChanged(navArgs: GetCoinsNavArgs) {
        if (savedId != navArgs.productId) {
            savedId = null
        }
    }

    fun matches(navArgs: GetCoinsNavArgs): Boolean {
        return savedId == navArgs.productId
    }
}
