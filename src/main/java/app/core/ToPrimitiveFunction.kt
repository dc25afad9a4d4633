package app.core

/**
 * Converts the receiver to a primitive for the given hint: the date's
 * string form for "string"/"default", the tick count for "number", and
 * throws an error for any other hint.
 */
public class ToPrimitiveFunction {
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        // A missing hint becomes null and goes to the error branch with message "Invalid hint:
        // null".
        val hint = arguments.getOrNull(0)?.toObject(receiver)
        val result = when (hint) {
            "string", "default" -> toJsString(DateTimeBridge.receiverDate(receiver).toString())
            "number" -> toJsNumber(DateTimeBridge.receiverBuilder(receiver).ticks().value())
            else -> {
                val runtime = Interpreter.toJsRuntime(receiver).errorClass()
                val list = ListFactory.of(toJsString("Invalid hint: $hint"))
                // The constructed script error object itself is thrown, not a Kotlin exception.
                throw runtime.construct(list, receiver) as Throwable
            }
        }
        return result
    }
}
