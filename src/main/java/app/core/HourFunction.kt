package app.core

/** Returns the hour of the receiver's date-time. */
public class HourFunction {
    /**
     * Arguments are ignored; the hour comes from the receiver date.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsNumber(DateTimeBridge.receiverDate(receiver).hour)
        return value
    }
}
