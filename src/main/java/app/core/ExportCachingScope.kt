/*
 * Wraps a parent script environment to run a module body, exposing a `module` object whose
 * `exports` aliases a cache value, while nearly every read, write and evaluation is forwarded to
 * the parent. Only lookup, hasBindingAsync and declare consult this scope's own bindings and its
 * module map, with own bindings checked first. The coroutine context is the parent's, so work
 * launched here shares the parent's job and is cancelled with it.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class ExportCachingScope(private val parentScope: AbstractEnvironment) : AbstractEnvironment(),
    CoroutineScope {

    override val parent: AbstractEnvironment
        get() = parentScope

    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    var exporting = false
    /**
     * Must stay declared before moduleExports, because buildModuleExports reads it during
     * construction and property initializers run in declaration order.
     */
    var cache: JsScopeLike = ErrorPrototype()
        private set

    private val moduleExports = buildModuleExports()

    // Copies the parent's bindings and adds a constant `module` object whose `exports` is the cache.
    private fun buildModuleExports(): MutableMap<ScriptValue, Pair<Callback3, ScriptValue>> {
        // Copied once at construction, so bindings the parent adds later are not visible through
        // this map.
        val map = parentScope.bindings.toMutableMap()
        val moduleKey = "module".toJsString()
        val moduleObject = ScriptObjectBuilder("Object")
        moduleObject.aliasTo("exports".toJsString(), cache)
        map[moduleKey] = create(Callback3.Const, moduleObject.store)
        return map
    }

    override suspend fun resolveAsync(key: ScriptValue): Any? = parent.resolveAsync(key)

    override suspend fun bindAsync(key: ScriptValue): Any? = parent.bindAsync(key)

    /**
     * Own bindings shadow the module map, which holds the parent snapshot plus the `module` entry.
     */
    override suspend fun lookup(key: ScriptValue): ScriptValue? {
        return if (super.hasBindingAsync(key)) super.lookup(key)
        else moduleExports[key]?.second
    }

    override suspend fun declareAsync(key: ScriptValue, value: ScriptValue): Any? = parent.declareAsync(key, value)

    override suspend fun assignAsync(key: ScriptValue, value: ScriptValue): Any? = parent.assignAsync(key, value)

    override suspend fun removeAsync(key: ScriptValue): Any? = parent.removeAsync(key)

    override suspend fun evaluateAsync(value: Any?): Any? = parent.evaluateAsync(value)

    override suspend fun deleteAsync(key: ScriptValue): Any? = parent.deleteAsync(key)

    override fun getRoot(): ScriptValue = parent.getRoot()

    override suspend fun unbind(key: ScriptValue): Nothing = parent.unbind(key)

    override suspend fun existsAsync(key: ScriptValue): Any? = parent.existsAsync(key)

    override fun wrapValue(value: Any): ScriptValue = parent.wrapValue(value)

    override fun withProperties(props: Map<*, *>): JsScopeLike = parent.withProperties(props)

    override suspend fun assignOrDeclare(key: ScriptValue, value: ScriptValue): Any? =
        parent.assignOrDeclare(key, value)

    /**
     * Mirrors lookup, so any key reported present here is one lookup can resolve from the same two
     * sources.
     */
    override suspend fun hasBindingAsync(key: ScriptValue): Boolean {
        return super.hasBindingAsync(key) || moduleExports.containsKey(key)
    }

    override suspend fun setAsync(key: ScriptValue, value: ScriptValue): Any? = parent.setAsync(key, value)

    override suspend fun delete(key: ScriptValue): Nothing = parent.delete(key)

    override suspend fun updateAsync(key: ScriptValue, value: ScriptValue): Any? = parent.updateAsync(key, value)

    override suspend fun declare(key: ScriptValue, value: ScriptValue, kind: Callback3) {
        // Hands over the existing entry, own bindings first and then the module map, so
        // declareVariable can compare against earlier declarations, including the constant
        // `module`.
        val prev = if (bindings.containsKey(key)) bindings[key] else moduleExports[key]
        declareVariable(key, value, kind, prev)
    }

    override suspend fun getOwnAsync(key: ScriptValue): Any? = parent.getOwnAsync(key)

    override suspend fun assignInherited(key: ScriptValue, value: ScriptValue): Any? =
        parent.assignInherited(key, value)
}
