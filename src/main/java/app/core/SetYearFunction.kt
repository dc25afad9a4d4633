package app.core

/** Sets the builder's year from the first argument. */
public class SetYearFunction {
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val builder = DateTimeBridge.receiverBuilder(receiver)
        // Needs a Number first argument; 2024.7 truncates to year 2024.
        val year: Int = (receiver.resolve(arguments[0]) as Number).toInt()
        builder.setFields(year = year)
        return Undefined
    }
}
