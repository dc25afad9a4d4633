package app.core

/** Returns the string form of the receiver's date-time. */
public class DateToStringFunction {
    /**
     * Arguments are ignored; uses the receiver date, unlike TimeToStringFunction's builder.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsString(DateTimeBridge.receiverDate(receiver).toString())
        return value
    }
}
