package app.core

/** Returns the year of the receiver's date-time. */
public class YearFunction {
    /**
     * Arguments are ignored; the year comes from the receiver date, not the builder.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsNumber(DateTimeBridge.receiverDate(receiver).year)
        return value
    }
}
