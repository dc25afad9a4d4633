/*
 * Builds synthetic stack frames that tag a position with a coroutine label, taking the file and
 * line from a throwable.
 */
package app.core;

public abstract class CoroutineTraces {
    public static final String COROUTINE_TAG = "_COROUTINE";

    public static final String getCoroutineTag() {
        return COROUTINE_TAG;
    }

    public static final StackTraceElement stackTraceFor(Throwable th, String str) {
        return buildStackTraceElement(th, str);
    }

    public static final StackTraceElement buildStackTraceElement(Throwable th, String str) {
        // Reads the top frame, so a throwable with an empty stack trace makes this index fail.
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        StringBuilder sb = new StringBuilder();
        sb.append(COROUTINE_TAG);
        sb.append(".");
        sb.append(str);
        // For str "foo" the class becomes "_COROUTINE.foo" and the method "_", while the file and
        // line are copied from the top frame.
        return new StackTraceElement(sb.toString(), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
