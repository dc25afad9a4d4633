/*
 * Provides EventSender lazily as a function object, fetching it from the component's Koin scope
 * with the stored qualifier and parameter definition.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.EventSender
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EventSenderResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> EventSender {

    /**
     * The scope is looked up anew per call, so this must run while the component's Koin scope is
     * still open.
     */
    override fun invoke(): EventSender =
        callbacks.getKoinScope().get(
            clazz = EventSender::class,
            qualifier = qualifier,
            parameters = function,
        )
}
