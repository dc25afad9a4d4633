package app.core

import kotlinx.datetime.number

/** Returns the month number of the builder's date-time. */
public class MonthNumberFunction {
    /**
     * Arguments are ignored; month.number is 1-based, so January gives 1.
     */
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        val value = toJsNumber(DateTimeBridge.receiverBuilder(receiver).dateTime().month.number)
        return value
    }
}
