/*
 * Provides AndroidNotificationFactory on demand from the Koin scope of the given component
 * callbacks, forwarding the stored qualifier and parameter definition unchanged.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.AndroidNotificationFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AndroidNotificationFactoryResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> AndroidNotificationFactory {

    /**
     * Nothing is cached here: each invocation asks Koin again, and Koin throws if no matching
     * AndroidNotificationFactory definition exists.
     */
    override fun invoke(): AndroidNotificationFactory =
        callbacks.getKoinScope().get(
            clazz = AndroidNotificationFactory::class,
            qualifier = qualifier,
            parameters = function,
        )
}
