/*
 * Converts Kotlin values into script values, returning anything that already implements
 * ScriptValue unchanged and otherwise wrapping it in the matching script type. Numbers are widened
 * first, throwables become script errors, and lists, maps and sets are copied before wrapping.
 */
package app.core

import kotlinx.coroutines.Job

fun CharSequence.toJsString(): ScriptValue {
    return if (this is ScriptValue) {
        this
    } else {
        StringValue.of(StringValue.asString(toString()))
    }
}

fun Number.toJsNumber(): ScriptValue {
    return if (this is ScriptValue) {
        this
    } else {
        // Int, Short and Byte widen to Long and Float to Double, so 3.toByte() reaches
        // NumberValue2 as 3L; other numbers pass unchanged.
        val compatibleNumber = when (this) {
            is Int -> this.toLong()
            is Short -> this.toLong()
            is Byte -> this.toLong()
            is Float -> this.toDouble()
            else -> this
        }
        NumberValue2.of(NumberValue2.checkValue(compatibleNumber))
    }
}

/**
 * An UncaughtJsException is returned as it is, and any other non-script throwable is wrapped with
 * itself as the cause.
 */
fun Throwable.toJsError(): ScriptValue = when (this) {
    is JsThrowable -> toScriptValue()
    is UncaughtJsException -> this
    else -> UncaughtJsException(message, cause = this)
}

fun Iterator<Any?>.toJsIterator(): ScriptValue = if (this is ScriptValue) {
    this
} else {
    JsIteratorWrapper.wrap(JsIteratorWrapper.asIterator(this))
}

fun MutableList<Any?>.toJsList(): ScriptValue = if (this is ScriptValue) {
    this
} else {
    JsListWrapper(toMutableList())
}

fun Map<Any?, Any?>.toJsMap(): ScriptValue = if (this is ScriptValue) {
    this
} else {
    MapValue.wrap(MapValue.asMap(toMutableMap()))
}

fun MutableSet<Any?>.toJsSet(): ScriptValue = if (this is ScriptValue) {
    this
} else {
    SetWrapper.of(SetWrapper.unwrap(toMutableSet()))
}

fun Regex.toJsRegex(): ScriptValue {
    val regex = this
    return RegexQuery(
        source = pattern,
        flags = regex.options.mapNotNullTo(LinkedHashSet()) { option ->
            RegexFlag.entries.firstOrNull { it.option == option }
        },
    )
}

fun Job.toJsJob(): ScriptValue = if (this is ScriptValue) {
    this
} else {
    PromiseJob.wrapJob(PromiseJob.ofJob(this))
}

fun Boolean.toJsBoolean(): ScriptValue {
    return BooleanValue.of(BooleanValue.asBoolean(this))
}
