/*
 * Resolves NavigationManager on demand from the Koin scope of the given component callbacks,
 * forwarding the stored qualifier and parameter definition.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.NavigationManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigationManagerResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> NavigationManager {

    /**
     * Each call performs a fresh lookup; whether it yields a shared instance depends on the Koin
     * definition, and missing definitions throw.
     */
    override fun invoke(): NavigationManager =
        callbacks.getKoinScope().get(
            clazz = NavigationManager::class,
            qualifier = qualifier,
            parameters = function,
        )
}
