/*
 * Looks up CoinShopAnalytics from Koin every time it is invoked, forwarding the optional qualifier
 * and parameter supplier unchanged.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CoinShopAnalyticsKoinGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> CoinShopAnalytics {
    /**
     * KoinScopeComponent uses its own scope, anything else the root scope.
     */
    override fun invoke(): CoinShopAnalytics =
        ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope).get<CoinShopAnalytics>(
            qualifier,
            function
        )
}
