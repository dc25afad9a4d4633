package app.core

/**
 * Calls the callable in `args[0]` with `(item, index)` for each item of the current target and
 * stops as soon as the callable returns false. Returns true when it stopped early, false when
 * every item was visited, and null when there is no current target.
 * Dispatches over: a Kotlin iterator or iterable; a script iterator (`next()` returning objects
 * with `done` / `value`); and an array-like with a `length`.
 */
internal class IterationLambda {

    internal suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue? {
        val target = scope.currentTarget ?: return null
        val callable = ValueOps.toCallable(args[0], scope)
        // Starts at -1 so the first increment passes index 0.
        var index = -1

        // Iterators are walked lazily, so stopping early does not drain them.
        if (target is Iterator<*> || target is Iterable<*>) {
            val kit: Iterator<*> = if (target is Iterator<*>) target else (target as Iterable<*>).iterator()
            while (kit.hasNext()) {
                val element = kit.next() as ScriptValue?
                index++
                val res = callable.processMessages(listOf(element, JsNumber(index)), scope)
                if (!scope.toBoolean(res)) return JsBoolean(true)
            }
            return JsBoolean(false)
        }

        val nextKey = JsString("next")
        // Any object with a `next` property is walked as a script iterator.
        if (FlowHelpers.isIterator(target, scope) || target.hasProperty(nextKey, scope)) {
            val doneKey = JsString("done")
            val valueKey = JsString("value")
            while (true) {
                val iterResult = FlowHelpers.awaitNext(target, scope)
                // A result without a `done` property counts as not finished, so the loop only ends
                // when `done` is truthy or the callable returns false.
                if (iterResult.hasProperty(doneKey, scope) && scope.toBoolean(iterResult.getInherited(doneKey, scope))) {
                    return JsBoolean(false)
                }
                val value: ScriptValue? = iterResult.getInherited(valueKey, scope)
                index++
                val res = callable.processMessages(listOf(value, JsNumber(index)), scope)
                if (!scope.toBoolean(res)) return JsBoolean(true)
            }
        }

        if (target.hasProperty(JsString("length"), scope)) {
            // The length is truncated to an integer, so 2.7 visits indices 0 and 1; a zero or
            // negative length visits nothing and returns false.
            val len = scope.toNumber(target.getInherited(JsString("length"), scope)).toInt()
            for (i in 0 until len) {
                val element = target.getInherited(JsNumber(i), scope)
                index++
                val res = callable.processMessages(listOf(element, JsNumber(index)), scope)
                if (!scope.toBoolean(res)) return JsBoolean(true)
            }
            return JsBoolean(false)
        }

        // A target with no iteration shape counts as fully visited and returns false, not null.
        return JsBoolean(false)
    }
}
