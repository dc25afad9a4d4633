/*
 * Walks the receiver from the session's this-object, calling the first argument with each item and
 * its zero-based position, and returns the first item whose callback result is falsy, or
 * UndefinedValue if none is. It tries a Kotlin Iterator, then an Iterable, then an object with
 * next(), then an array-like object with length. It returns null when there is no this-object.
 */
package app.core

class IterateLambda : suspend (SessionScope, List<ScriptValue>) -> ScriptValue? {
    override suspend fun invoke(context: SessionScope, params: List<ScriptValue>): ScriptValue? {
        val target = context.thisObject() ?: return null
        val callback = params[0].asFunction(context)
        // Starts at -1 because each call pre-increments it, so the callback sees positions 0, 1, 2
        // and so on.
        var index = -1
        (target as? Iterator<*>)?.let { iterator ->
            while (iterator.hasNext()) {
                val item = iterator.next() as ScriptValue
                // Advances the receiver's own iterator, so items already read here are gone for
                // later readers.
                if (!context.asBoolean(callback.processMessages(listOf(item, toJsNumber(++index)), context))) return item
            }
            return UndefinedValue
        }
        (target as? Iterable<*>)?.let { collection ->
            @Suppress("UNCHECKED_CAST")
            val iterator = collection.iterator() as Iterator<ScriptValue>
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (!context.asBoolean(callback.processMessages(listOf(item, toJsNumber(++index)), context))) return item
            }
            return UndefinedValue
        }
        // Iterator protocol: each result of next() supplies "done" and "value"
        if (target.isNativeIterator(context) || target.hasProperty("next".toJsString(), context)) {
            do {
                val result = target.awaitNext(context)
                // Stops only when "done" exists and is truthy.
                if (result.hasProperty("done".toJsString(), context) && context.asBoolean(result.getInherited("done".toJsString(), context))) break
                result.getInherited("value".toJsString(), context).also { item ->
                    if (!context.asBoolean(callback.processMessages(listOf(item, toJsNumber(++index)), context))) return item
                }
            } while (true)
            return UndefinedValue
        }
        if (!target.hasProperty("length".toJsString(), context)) return UndefinedValue

        // With a length of 2.7, toInt gives 2, so positions 0 and 1 are read. A length of zero or
        // below gives an empty range.
        val length = context.toNumber(target.getInherited("length".toJsString(), context)).toInt()
        for (i in 0..<length) {
            target.getInherited(toJsNumber(i), context).also { item ->
                if (!context.asBoolean(callback.processMessages(listOf(item, toJsNumber(++index)), context))) return item
            }
        }
        return UndefinedValue
    }
}
