/*
 * Resolves UninstallFlowManager from the Koin scope bound to the given component callbacks, as a
 * function that can be passed wherever a provider lambda is expected.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.UninstallFlowManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivityServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> UninstallFlowManager {

    /**
     * The lookup runs again on every call, so a single or new instance depends on the Koin
     * definition; a missing definition makes Koin throw.
     */
    override fun invoke(): UninstallFlowManager =
        callbacks.getKoinScope().get(
            clazz = UninstallFlowManager::class,
            qualifier = qualifier,
            parameters = function,
        )
}
