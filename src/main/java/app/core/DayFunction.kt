package app.core

/** Returns the day of the receiver's date-time. */
public class DayFunction {
    /**
     * Arguments are ignored; the day comes from the receiver date.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsNumber(DateTimeBridge.receiverDate(receiver).day)
        return value
    }
}
