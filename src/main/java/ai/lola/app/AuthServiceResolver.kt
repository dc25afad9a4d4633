/*
 * Wraps a Koin lookup of AuthService in a callable object, using the scope of the given component
 * callbacks plus an optional qualifier and parameters.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.AuthService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AuthServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> AuthService {

    /**
     * Resolution happens on each call, not at construction, so the component's scope must exist
     * when this runs.
     */
    override fun invoke(): AuthService =
        callbacks.getKoinScope().get(
            clazz = AuthService::class,
            qualifier = qualifier,
            parameters = function,
        )
}
