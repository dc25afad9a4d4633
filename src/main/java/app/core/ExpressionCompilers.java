/*
 * Contract that compiles script code with an id into a CompiledScript and exposes its ScriptRuntime
 * session.
 */
package app.core;

public interface ExpressionCompilers {
    CompiledScript compile(String scriptCode, String id);

    ScriptRuntime getSession();

    public abstract static class CompilerDefaults {
        public static CompiledScript compile(ExpressionCompilers receiver, String scriptCode, String id, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: compile");
            }
            // Bit 2 of mask marks id as omitted, so it becomes null. For example, mask 2 compiles
            // with a null id and mask 0 keeps it. A non-null handler always throws first.
            return receiver.compile(scriptCode, (mask & 2) != 0 ? null : id);
        }
    }
}
