/*
 * Serves as the coroutine context's exception handler: uncaught coroutine exceptions go to the
 * application logger at Error level, with the exception attached, if the logger's configured
 * minimum level allows Error.
 */
package ai.lola.app

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.core.LogLevel2
import app.core.minLevel

internal class ExceptionLogger(
    private val application: LolaApplication,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val lg = application.logger
        val tag = lg.tag
        // The threshold is checked first, so nothing is logged or formatted when Error is filtered
        // out.
        if (lg.config.minLevel <= LogLevel2.Error) {
            lg.log(LogLevel2.Error, tag, exception, "CoroutineExceptionHandler: $exception")
        }
    }
}
