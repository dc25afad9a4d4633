/*
 * Resolver whose fetch never returns a value: every call throws a CaseException carrying the
 * message given at construction.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class FailingOperation extends ResultResolver {

    public final String message;

    public FailingOperation(String message) {
        this.message = message;
    }

    @Override
    public Object fetch(SessionScope scope, Continuation continuation) {
        // sneakyThrow throws the exception itself, and the outer throw is never reached; it only
        // makes the statement end the method.
        throw FailingOperation.<RuntimeException>sneakyThrow(new CaseException(message));
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
