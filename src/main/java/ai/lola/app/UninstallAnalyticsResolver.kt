/*
 * Wraps a Koin lookup of UninstallAnalytics in a callable object, using the given component
 * callbacks' scope plus an optional qualifier and parameters.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.UninstallAnalytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UninstallAnalyticsResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> UninstallAnalytics {

    /**
     * The lookup runs at each invocation rather than construction, so a missing definition
     * surfaces as a Koin exception only when called.
     */
    override fun invoke(): UninstallAnalytics =
        callbacks.getKoinScope().get(
            clazz = UninstallAnalytics::class,
            qualifier = qualifier,
            parameters = function,
        )
}
