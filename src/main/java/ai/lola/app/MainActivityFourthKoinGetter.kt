/*
 * Defers getting an ActivityProvider until invoke, then fetches it from the Koin scope that
 * callbacks resolves to.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityFourthKoinGetter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<ActivityProvider> {
    /**
     * The qualifier and parameter supplier pass through untouched and select the definition and
     * its arguments.
     */
    override fun invoke(): ActivityProvider {
        return callbacks.getKoinScope().get(
            ActivityProvider::class,
            qualifier,
            function,
        )
    }
}
