/*
 * Exposes a coroutine Job to scripts as a promise value. All Job behaviour is delegated to the
 * wrapped job. Most script lookups are forwarded to ScriptValueDefaults, while getProperty returns
 * the runtime's resolved promise type.
 */
package app.core

import kotlinx.coroutines.Job

/**
 * As an inline value class it is boxed whenever it is used through the ScriptValue, Evaluable or
 * Job interfaces.
 */
@JvmInline
value class PromiseJob(val job: Job) : ScriptValue, Evaluable, Job by job {
    override suspend fun getProperty(runtime: ScriptRuntime): Any {
        return sendToRuntime(runtime)
    }

    override val type: String
        get() = ScriptValueDefaults.typeName(this)

    override suspend fun hasProperty(name: ScriptValue, runtime: ScriptRuntime): Boolean {
        return ScriptValueDefaults.hasProperty(this, name, runtime)
    }

    override suspend fun getInherited(name: ScriptValue, runtime: ScriptRuntime): Any {
        return ScriptValueDefaults.getInherited(this, name, runtime)
    }

    override suspend fun allowsSet(name: ScriptValue, runtime: ScriptRuntime): Boolean {
        return ScriptValueDefaults.allowsSet(this, name, runtime)
    }

    override suspend fun getOwnKeys(
        runtime: ScriptRuntime,
        enumerable: Boolean,
        strings: Boolean
    ): Any {
        return ScriptValueDefaults.getOwnKeys(this, runtime, enumerable, strings)
    }

    /**
     * Both toObject and getValue return the wrapped job itself.
     */
    override fun toObject(runtime: ScriptRuntime): Any {
        return job
    }

    override fun getValue(): Job = job

    override fun toString(): String = "Promise"

    companion object {
        /**
         * Converts the runtime with Interpreter.toJsRuntime, then resolves JsTypes.promiseType
         * through its promises().
         */
        private suspend fun sendToRuntime(runtime: ScriptRuntime): Any {
            return Interpreter.toJsRuntime(runtime)
                .promises().resolve(JsTypes.promiseType(), runtime)
        }
    }
}
