/*
 * Resolves Startable from the Koin scope of the given component callbacks whenever invoked,
 * passing the stored qualifier and parameter definition through.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.Startable
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StartableResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> Startable {

    /**
     * No caching here: each call repeats the lookup, and Koin throws if Startable has no matching
     * definition.
     */
    override fun invoke(): Startable =
        callbacks.getKoinScope().get(
            clazz = Startable::class,
            qualifier = qualifier,
            parameters = function,
        )
}
