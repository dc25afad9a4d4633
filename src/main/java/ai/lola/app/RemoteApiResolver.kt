/*
 * Turns a Koin lookup of RemoteApi into a callable, resolved from the component's scope with an
 * optional qualifier and parameter definition.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.RemoteApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteApiResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> RemoteApi {

    /**
     * Evaluated per invocation, so the component's Koin scope must still be open when this is
     * called.
     */
    override fun invoke(): RemoteApi =
        callbacks.getKoinScope().get(
            clazz = RemoteApi::class,
            qualifier = qualifier,
            parameters = function,
        )
}
