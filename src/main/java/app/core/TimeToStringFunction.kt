package app.core

/** Returns the string form of the builder's date-time. */
public class TimeToStringFunction {
    /**
     * Arguments are ignored; the text is the builder date-time's own toString form.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsString(DateTimeBridge.receiverBuilder(receiver).dateTime().toString())
        return value
    }
}
