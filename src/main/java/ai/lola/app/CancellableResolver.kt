/*
 * Resolves Cancellable from the Koin scope of the given component callbacks each time the object
 * is invoked, passing qualifier and parameters through.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.Cancellable
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CancellableResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> Cancellable {

    /**
     * No result is stored; instance identity across calls follows the Koin definition, and absent
     * definitions throw.
     */
    override fun invoke(): Cancellable =
        callbacks.getKoinScope().get(
            clazz = Cancellable::class,
            qualifier = qualifier,
            parameters = function,
        )
}
