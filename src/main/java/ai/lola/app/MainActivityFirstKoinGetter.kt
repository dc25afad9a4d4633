/*
 * Wraps an AgoraService lookup in a Function0 so that resolution waits until invoke, using the
 * Koin scope for callbacks.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.AgoraService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityFirstKoinGetter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<AgoraService> {
    /**
     * Each call asks Koin again, and a missing definition for this type and qualifier throws.
     */
    override fun invoke(): AgoraService {
        return callbacks.getKoinScope().get(
            AgoraService::class,
            qualifier,
            function,
        )
    }
}
