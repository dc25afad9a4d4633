package app.core

/** Returns the minute of the builder's date-time. */
public class MinuteFunction {
    /**
     * Arguments are ignored; the minute is read through the builder.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsNumber(DateTimeBridge.receiverBuilder(receiver).dateTime().minute)
        return value
    }
}
