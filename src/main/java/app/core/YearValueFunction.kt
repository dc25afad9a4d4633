package app.core

/** Returns the year of the receiver's date-time. */
public class YearValueFunction {
    /**
     * Arguments are ignored; same result as YearFunction.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsNumber(DateTimeBridge.receiverDate(receiver).year)
        return value
    }
}
