/*
 * Gives an AppLifecycleService on demand: a Function0 whose invoke resolves it from the Koin scope
 * of callbacks.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.AppLifecycleService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivitySecondKoinGetter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<AppLifecycleService> {
    /**
     * No result is cached here, so every invocation performs a fresh Koin lookup.
     */
    override fun invoke(): AppLifecycleService {
        return callbacks.getKoinScope().get(
            AppLifecycleService::class,
            qualifier,
            function,
        )
    }
}
