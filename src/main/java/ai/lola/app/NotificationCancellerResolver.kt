/*
 * Defers resolving NotificationCanceller until invoked, taking it from the Koin scope of the given
 * component callbacks with the stored qualifier and parameters.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.NotificationCanceller
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NotificationCancellerResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> NotificationCanceller {

    /**
     * A null qualifier picks the unqualified definition and null parameters pass none; the lookup
     * repeats on each call.
     */
    override fun invoke(): NotificationCanceller =
        callbacks.getKoinScope().get(
            clazz = NotificationCanceller::class,
            qualifier = qualifier,
            parameters = function,
        )
}
