/*
 * Builds a ShopStatePersistence from the Context and the PendingPurchasePersistence.StateKey
 * value, both resolved from the given Koin scope.
 */
package app.core

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShopStatePersistenceFactory {

    fun create(scope: Scope, params: ParametersHolder): ShopStatePersistence {
        val context = scope.get<Context>()
        val key = scope.get<PendingPurchasePersistence.StateKey>().value
        return ShopStatePersistence(context, key)
    }
}
