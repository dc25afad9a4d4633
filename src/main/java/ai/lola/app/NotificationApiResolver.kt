/*
 * Supplies NotificationApi through a function-typed object that fetches it from the component's
 * Koin scope with the optional qualifier and parameters.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.NotificationApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NotificationApiResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> NotificationApi {

    /**
     * Nothing is resolved at construction; the lookup, and any Koin failure for an unknown
     * definition, happens on every invocation.
     */
    override fun invoke(): NotificationApi =
        callbacks.getKoinScope().get(
            clazz = NotificationApi::class,
            qualifier = qualifier,
            parameters = function,
        )
}
