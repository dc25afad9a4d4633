package app.core

/** Returns the number of ticks represented by the builder. */
public class TicksFunction {
    /**
     * Arguments are ignored; this matches ToPrimitiveFunction's "number" result.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsNumber(DateTimeBridge.receiverBuilder(receiver).ticks().value())
        return value
    }
}
