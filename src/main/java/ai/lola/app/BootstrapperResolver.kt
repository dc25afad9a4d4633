/*
 * Turns a Koin lookup of Bootstrapper into a callable, resolved from the component's scope with an
 * optional qualifier and parameter definition.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.Bootstrapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BootstrapperResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> Bootstrapper {

    /**
     * Called lazily, so a missing or mis-qualified Bootstrapper definition only fails, with a Koin
     * exception, at the first invocation.
     */
    override fun invoke(): Bootstrapper =
        callbacks.getKoinScope().get(
            clazz = Bootstrapper::class,
            qualifier = qualifier,
            parameters = function,
        )
}
