package ai.lola.app

import android.content.ComponentCallbacks
import app.core.ActivityService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivityServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> ActivityService {

    /**
     * Resolution happens only when invoked, so creating this resolver never touches the Koin scope
     * of callbacks.
     */
    override fun invoke(): ActivityService =
        callbacks.getKoinScope().get(
            clazz = ActivityService::class,
            qualifier = qualifier,
            parameters = function,
        )
}
