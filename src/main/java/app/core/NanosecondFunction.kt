package app.core

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Returns the nanosecond of the receiver's date-time, taken through a Duration. */
public class NanosecondFunction {
    public suspend operator fun invoke(receiver: SessionScope, arguments: List<ScriptValue>): Any? {
        // An Int nanosecond count round-trips through Duration exactly, so 500 stays 500.
        val value = toJsNumber(DateTimeBridge.receiverDate(receiver).nanosecond.toDuration(DurationUnit.NANOSECONDS).inWholeNanoseconds)
        return value
    }
}
