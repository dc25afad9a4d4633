package app.core

/** Sets the builder's day from the first argument; the other fields keep their defaults. */
public class SetFieldsFunction {
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val builder = DateTimeBridge.receiverBuilder(receiver)
        // Throws without an argument or on a non-Number; 3.9 truncates to day 3.
        val day: Int = (receiver.resolve(arguments[0]) as Number).toInt()
        builder.setFields(day = day)
        return Undefined
    }
}
