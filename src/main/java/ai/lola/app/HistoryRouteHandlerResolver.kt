package ai.lola.app

import android.content.ComponentCallbacks
import app.core.HistoryRouteHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Wraps a Koin lookup of HistoryRouteHandler in a callable, resolved from the given component
 * callbacks' scope with an optional qualifier and parameters.
 */
class HistoryRouteHandlerResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> HistoryRouteHandler {

    /**
     * Resolution is deferred to each invocation; Koin throws here if no HistoryRouteHandler
     * matches the qualifier.
     */
    override fun invoke(): HistoryRouteHandler =
        callbacks.getKoinScope().get(
            clazz = HistoryRouteHandler::class,
            qualifier = qualifier,
            parameters = function,
        )
}
