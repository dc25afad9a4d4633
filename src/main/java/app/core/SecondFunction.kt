package app.core

/** Returns the second of the builder's date-time. */
public class SecondFunction {
    /**
     * Arguments are ignored; the second is read through the builder.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsNumber(DateTimeBridge.receiverBuilder(receiver).dateTime().second)
        return value
    }
}
