package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds one shared context, created when the class loads: the immediate main dispatcher plus a
 * handler for coroutine exceptions.
 */
public abstract class MainExceptionContext {

    public static final CoroutineContext MAIN_CONTEXT;

    static {
        AbstractCoroutineContextElement immediate = Dispatchers.getMain().getImmediate();
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Handles exceptions that no coroutine on the main context caught.
        final class LastResortHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public LastResortHandler(CoroutineExceptionHandler.Key handlerKey) {
                super(handlerKey);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable throwable) {
                // The exception is written to the default logger at Error level.
                TaggedLogger logger = LoggerCallsKt.getDEFAULT(TaggedLogger.DefaultLogger);
                LoggerCallsKt.e(logger, throwable, logger.getTag(), new ExceptionMessage(throwable));
            }
        }
        // The handler logs and does not rethrow, so exceptions reaching it do not reach the
        // thread's default handler.
        MAIN_CONTEXT = immediate.plus(new LastResortHandler(key));
    }

    public static final CoroutineContext getMainContext() {
        return MAIN_CONTEXT;
    }
}
