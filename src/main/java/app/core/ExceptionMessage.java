/*
 * Supplies a log message lazily: the text, a fixed prefix plus the throwable's toString(), is
 * built only when invoke() is called.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ExceptionMessage implements Function0<String> {
    public final Throwable throwable;

    public ExceptionMessage(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String invoke() {
        return "CoroutineScopeLaunchWithHandlerBehaviour: " + this.throwable;
    }
}
