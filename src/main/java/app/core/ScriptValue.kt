/*
 * Supplies default behaviour for script-runtime values: type "object", no keys, an undefined
 * prototype, and writes allowed for any key. getInherited walks a chain in which getProperty gives
 * each value's prototype. The "__proto__" key returns that resolved prototype, and any other key
 * is passed to the prototype's own getInherited until an override answers or undefined ends the
 * walk. hasProperty is a presence test on that walk.
 */
package app.core

interface ScriptValue {
    val type: String
        get() = "object"

    suspend fun keys(
        runtime: ScriptRuntime,
        ownOnly: Boolean = true,
        enumerableOnly: Boolean = true
    ): List<Any?> {
        return emptyList<Any?>()
    }

    suspend fun getProperty(runtime: ScriptRuntime): ScriptValue? {
        return UndefinedValue
    }

    suspend fun hasProperty(key: ScriptValue, runtime: ScriptRuntime): Boolean {
        // Only UndefinedValue counts as absent, so a null result reports the key as present.
        return getInherited(key, runtime) != UndefinedValue
    }

    suspend fun getInherited(key: ScriptValue, runtime: ScriptRuntime): ScriptValue? {
        // "__proto__" yields the prototype itself; any other key is looked up on the prototype
        if (key == runtime.key("__proto__")) {
            // If the prototype is null, the "__proto__" lookup yields null.
            val proto = getProperty(runtime) ?: return null
            return ScriptFunctionFactory.resolve(proto, runtime)
        }
        val own: ScriptValue? = getProperty(runtime)
        // A null or undefined prototype ends the walk with UndefinedValue, and a null from the
        // prototype's lookup returns null without resolving.
        val result =
            if ((own is UndefinedValue || own == null)) UndefinedValue else own.getInherited(key, runtime)
                ?: return null
        return ScriptFunctionFactory.resolve(result, runtime)
    }

    fun toObject(runtime: ScriptRuntime): Any {
        return this
    }

    suspend fun allowsSet(key: ScriptValue, runtime: ScriptRuntime): Boolean {
        return true
    }
}
