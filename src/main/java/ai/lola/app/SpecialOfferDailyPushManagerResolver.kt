/*
 * Provides SpecialOfferDailyPushManager lazily as a function object, resolving it from the Koin
 * scope of the given component callbacks with the supplied qualifier and parameters.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.SpecialOfferDailyPushManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpecialOfferDailyPushManagerResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> SpecialOfferDailyPushManager {

    /**
     * Every invocation asks Koin again; instance reuse follows the module's definition, and an
     * unmatched qualifier makes Koin throw.
     */
    override fun invoke(): SpecialOfferDailyPushManager =
        callbacks.getKoinScope().get(
            clazz = SpecialOfferDailyPushManager::class,
            qualifier = qualifier,
            parameters = function,
        )
}
