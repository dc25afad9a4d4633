/*
 * Builds a scripting function that turns a time value into eased progress and interpolates between
 * a start and an end value. Calls take three arguments, or five when they include an explicit time
 * window. Lists are interpolated pairwise through recursive calls to lerp.
 */
package app.core

import androidx.compose.animation.core.Easing
import androidx.compose.ui.util.lerp as lerpFloat

/**
 * Returns a function that interpolates between two values, eased with [easing].
 */
fun easingSpec(easing: Easing): Function {
    return ScopeFactory.create { scope, params ->
        // params: time, [startTime, endTime,] start, end
        val timeFraction = scope.evaluate(params[0])

        // With fewer than five arguments the window defaults to 0..1, and arguments 1 and 2 become
        // start and end.
        val (startTime, endTime) = if (params.size < 5) {
            0f to 1f
        } else {
            val startTime = scope.evaluate(params[1])
            val endTime = scope.evaluate(params[2])
            startTime to endTime
        }
        val (start, end) = if (params.size < 5) {
            params[1] to params[2]
        } else {
            params[3] to params[4]
        }

        // For example, time 0.5 in window 0..2 gives 0.25, which is then eased.
        val f = (timeFraction - startTime) / (endTime - startTime)
        val progress: Float = easing.transform(f)

        lerp(scope, start, end, progress)
    }
}

/**
 * Returns linear interpolation between two values, element by element for lists.
 */
private suspend fun lerp(scope: SessionScope, start: JsValue, end: JsValue, progress: Float): JsValue {
    return if (start is List<*> && end is List<*>) {
        val startArray = start
        val endArray = end
        // Lists of unequal length are cut to the shorter one, so sizes 3 and 2 give two elements.
        val totalParts = minOf(startArray.size, endArray.size)

        val result = ArrayList<JsValue>(totalParts)
        for (i in 0 until totalParts) {
            result.add(lerp(scope, startArray[i] as JsValue, endArray[i] as JsValue, progress))
        }

        result.asJsValue()
    } else {
        val startNumber = scope.evaluate(start)
        val endNumber = scope.evaluate(end)
        lerpFloat(startNumber, endNumber, progress).asJsValue()
    }
}
