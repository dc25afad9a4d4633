/*
 * Supplies a CameraManager on demand as a Function0, resolving it from the Koin scope of callbacks
 * on each invoke.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.CameraManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityFifthKoinGetter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<CameraManager> {
    /**
     * A null qualifier or parameter supplier means the default definition without parameters.
     */
    override fun invoke(): CameraManager {
        return callbacks.getKoinScope().get(
            CameraManager::class,
            qualifier,
            function,
        )
    }
}
