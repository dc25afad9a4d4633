/*
 * Provides a CallRepository lazily as a Function0, looking it up in the Koin scope of callbacks
 * when invoked.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.CallRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityThirdKoinGetter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<CallRepository> {
    /**
     * Runs on each call, and a null qualifier and supplier select the plain definition without
     * parameters.
     */
    override fun invoke(): CallRepository {
        return callbacks.getKoinScope().get(
            CallRepository::class,
            qualifier,
            function,
        )
    }
}
