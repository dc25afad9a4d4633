/*
 * Defers resolving AutoLoginContract until invoked, pulling it from the Koin scope of the given
 * component callbacks with the supplied qualifier and parameters.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.AutoLoginContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AutoLoginContractResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> AutoLoginContract {

    /**
     * Every call repeats the scope lookup; whether the same instance comes back is decided by how
     * the Koin module declares AutoLoginContract.
     */
    override fun invoke(): AutoLoginContract =
        callbacks.getKoinScope().get(
            clazz = AutoLoginContract::class,
            qualifier = qualifier,
            parameters = function,
        )
}
