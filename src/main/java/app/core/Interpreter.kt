/*
 * Implements JavaScript-like arithmetic over raw values: null, Long, Double, other Number, List
 * and UndefinedValue. Each public function delegates to a private one whose result always passes
 * through JsonNumberFactory.toJsNumber or toJsList. Long operands stay Long where the result is
 * exact, while any mix with another numeric type yields Double. A list operand is handled
 * element-wise, and each element must be a Number, or a ClassCastException is thrown. resolve
 * follows a chain of Resolvable values until it reaches a plain value.
 */
package app.core

public fun decrement(value: Any?): JsValue = decrementValue(value)

public fun divide(a: Any?, b: Any?): JsValue = divideValues(a, b)

public fun increment(value: Any?): JsValue = incrementValue(value)

public fun remainder(a: Any?, b: Any?): JsValue = remainderValues(a, b)

public fun multiply(a: Any?, b: Any?): JsValue = multiplyValues(a, b)

public fun negate(value: Any?): JsValue = negateValue(value)

public fun toNumber(value: Any?): JsValue = toNumberValue(value)

public fun subtract(a: Any?, b: Any?): JsValue = subtractValues(a, b)

public suspend fun resolve(value: JsValue?, scope: SessionScope): JsValue? = resolveSuspend(value, scope)

/**
 * The cast throws when the scope's root is not a JSRuntime.
 */
public fun SessionScope.toJsRuntime(): JSRuntime {
    val root = findRoot()
    return (root as JSRuntime)
}

/**
 * null counts as 0, so it yields -1L; a Long stays Long (5L gives 4L), another Number becomes
 * Double (2.5f gives 1.5), and anything else gives NaN.
 */
private fun decrementValue(value: Any?): JsValue {
    val n = when (value) {
        null -> -1L
        is Long -> value - 1L
        is Double -> value - 1.0
        is Number -> (value as Number).toDouble() - 1.0
        else -> Double.NaN
    }

    return JsonNumberFactory.toJsNumber(n)
}

private fun divideValues(a: Any?, b: Any?): JsValue {
    val nan = Double.NaN

    // The nested guards send a null operand paired with a zero to NaN: 0L/null, null/0.0 and
    // "0"/null all return NaN, as does any UndefinedValue operand or two nulls.
    if (a !is UndefinedValue && b !is UndefinedValue && (a != null || b != null)) {
        if ((a as? Number)?.toDouble() != 0.0 || b != null) {
            if ((b as? Number)?.toDouble() != 0.0 || a != null) {
                val d2 = (a as? CharSequence)?.toString()?.toDoubleOrNull()
                if (d2 != 0.0 || b != null) {
                    if ((b as? CharSequence)?.toString()?.toDoubleOrNull() != 0.0 || a != null) {
                        if (a is Long) {
                            if (b is Long) {
                                // A zero divisor divides as Double (5L/0L gives Infinity, 0L/0L
                                // gives NaN); an exact quotient stays Long (6L/3L gives 2L),
                                // otherwise Double (7L/2L gives 3.5).
                                val n: Number = if (b == 0L) {
                                    a.toDouble() / b
                                } else if (a % b == 0L) {
                                    a / b
                                } else {
                                    a.toDouble() / b.toDouble()
                                }
                                return JsonNumberFactory.toJsNumber(n)
                            }
                        }
                        if (a is Number && b is Number) {
                            return JsonNumberFactory.toJsNumber((a as Number).toDouble() / (b as Number).toDouble())
                        }
                        // A null dividend over a non-zero divisor gives 0L.
                        if (a == null) {
                            return JsonNumberFactory.toJsNumber(0L)
                        }
                        if (b == null) {
                            // A string dividend is parsed only here: "4"/null gives Infinity,
                            // while "6"/2L falls through to NaN.
                            val dividend = (a as? Number)?.toDouble() ?: d2 ?: nan
                            return JsonNumberFactory.toJsNumber(dividend / 0.0)
                        }
                        if (a is List<*> && b is Number) {
                            val divisor = (b as Number).toDouble()
                            val list1 = ArrayList<Any?>(a.size)
                            for (i in 0 until a.size) {
                                list1.add(JsonNumberFactory.toJsNumber((a[i] as Number).toDouble() / divisor))
                            }
                            return JsonNumberFactory.toJsList(list1)
                        }
                        return JsonNumberFactory.toJsNumber(nan)
                    }
                }
            }
        }
    }

    return JsonNumberFactory.toJsNumber(nan)
}

private fun incrementValue(value: Any?): JsValue {
    val n = when (value) {
        null -> 1L
        is Long -> value + 1L
        is Double -> value + 1.0
        is Number -> (value as Number).toDouble() + 1.0
        else -> Double.NaN
    }

    return JsonNumberFactory.toJsNumber(n)
}

/**
 * Always yields a Double, with the sign of the dividend: -7L % 3L gives -1.0. A null or undefined
 * divisor, or a numeric zero divisor, gives NaN.
 */
private fun remainderValues(a: Any?, b: Any?): JsValue {
    val nan = Double.NaN

    if (b == null || a == UndefinedValue || b == UndefinedValue) {
        return JsonNumberFactory.toJsNumber(nan)
    }
    if ((b as? Number)?.toDouble()?.let {
            // Double.MIN_VALUE is the smallest positive double, so this matches only 0.0 and -0.0.
            kotlin.math.abs(it) < Double.Companion.MIN_VALUE
        } == true) {
        return JsonNumberFactory.toJsNumber(nan)
    }
    if (a == null) {
        return JsonNumberFactory.toJsNumber(0.0)
    }
    return if (a is Number && b is Number) {
        val dividend = (a as Number).toDouble()
        val divisor = (b as Number).toDouble()
        JsonNumberFactory.toJsNumber(dividend % divisor)
    } else {
        JsonNumberFactory.toJsNumber(nan)
    }
}

private fun multiplyValues(a: Any?, b: Any?): JsValue {
    val nan = Double.NaN

    // UndefinedValue is checked before null, so null times undefined gives NaN rather than 0L.
    if (a == UndefinedValue || b == UndefinedValue) {
        return JsonNumberFactory.toJsNumber(nan)
    }
    if (a == null || b == null) {
        return JsonNumberFactory.toJsNumber(0L)
    }
    // Two Longs stay Long; a mixed pair such as 2L and 1.5 reaches the Double branch below and
    // gives 3.0.
    if (a is Long && b is Long) {
        return JsonNumberFactory.toJsNumber(((a as Long) * (b as Long)))
    }
    if (a is Double && b is Double) {
        return JsonNumberFactory.toJsNumber(((a as Double) * (b as Double)))
    }
    if (a is Long && b is Long) {
        return JsonNumberFactory.toJsNumber(((a as Long) * (b as Long)))
    }
    // Number * Number (mixed Long/Double)
    if (a is Number && b is Number) {
        return JsonNumberFactory.toJsNumber((a as Number).toDouble() * (b as Number).toDouble())
    }
    // List * Number or Number * List (element-wise)
    if (a is List<*> && b is Number) {
        val n = (b as Number).toDouble()
        val list1 = ArrayList<Any?>(a.size)
        for (i in 0 until a.size) {
            list1.add(JsonNumberFactory.toJsNumber((a[i] as Number).toDouble() * n))
        }
        return JsonNumberFactory.toJsList(list1)
    }
    if (a is Number && b is List<*>) {
        val n = (a as Number).toDouble()
        val list1 = ArrayList<Any?>(b.size)
        for (i in 0 until b.size) {
            list1.add(JsonNumberFactory.toJsNumber((b[i] as Number).toDouble() * n))
        }
        return JsonNumberFactory.toJsList(list1)
    }

    return JsonNumberFactory.toJsNumber(nan)
}

private fun negateValue(value: Any?): JsValue =
    when (value) {
        null -> JsonNumberFactory.toJsNumber(0)
        // An integer zero negates to -0.0 so the sign survives; 0.0 reaches the Number branch and
        // also gives -0.0, while 5L gives -5L.
        0, 0L -> JsonNumberFactory.toJsNumber(-0.0)
        is Long -> JsonNumberFactory.toJsNumber((-(value)))
        is Number -> JsonNumberFactory.toJsNumber((-(value).toDouble()))
        is List<*> -> {
            val list1 = ArrayList<Any?>(value.size)
            for (i in 0 until value.size) {
                list1.add((JsonNumberFactory.toJsNumber((-((value[i] as Number).toDouble())))))
            }
            JsonNumberFactory.toJsList(list1)
        }
        else -> JsonNumberFactory.toJsNumber((Double.NaN))
    }

/**
 * Strings are not parsed: any non-Number, non-null value gives NaN, null gives 0, a Long is kept,
 * and other numbers become Double.
 */
private fun toNumberValue(value: Any?): JsValue {
    val n = when (value) {
        null -> 0
        is Long -> value
        is Number -> value.toDouble()
        else -> Double.NaN
    }

    return JsonNumberFactory.toJsNumber(n)
}

private fun subtractValues(a: Any?, b: Any?): JsValue {
    val result: Number = when {
        a is UndefinedValue || b is UndefinedValue -> Double.NaN
        a is Number && b is Unit -> Double.NaN
        a is Unit && b is Number -> Double.NaN
        ((a == null) || (a is Long)) && ((b == null) || (b is Long)) ->
            ((a as? Long) ?: 0L) - ((b as? Long) ?: 0L)
        ((a == null) || (a is Double)) && ((b == null) || (b is Double)) ->
            ((a as? Double) ?: 0.0) - ((b as? Double) ?: 0.0)
        ((a == null) || (a is Number)) && ((b == null) || (b is Number)) ->
            ((a as? Number)?.toDouble() ?: 0.0) - ((b as? Number)?.toDouble() ?: 0.0)
        else -> Double.NaN
    }

    return JsonNumberFactory.toJsNumber(result)
}

/**
 * Each Resolvable is resolved in turn until a non-Resolvable value appears; if any step yields
 * null, the whole result is null.
 */
private suspend fun resolveSuspend(value: JsValue?, scope: SessionScope): JsValue? {
    var current: JsValue? = value
    while (true) {
        // `continue` inside the `if` expression restarts the loop with the new value, so only a
        // non-Resolvable value is returned.
        return if (current is Resolvable) {
            current = current.resolve(scope) ?: return null
            continue
        } else {
            current
        }
    }
}
