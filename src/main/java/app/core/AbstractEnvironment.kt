/*
 * Keeps a scope's variables in a map from name to a pair of declaration kind and value, and
 * enforces redeclaration, constant and strict-mode rules on it. The SessionScope overrides forward
 * to private helpers, and declare passes through to declareVariable, which does all checks before
 * writing. declareAll builds a ScopeFrame over this scope, fills it from a map and hands it to a
 * callback.
 */
package app.core

/**
 * Base scope that stores variable bindings together with their declaration kind.
 */
internal abstract class AbstractEnvironment : SessionScope {
    /**
     * Each entry pairs the declaration kind, null for plain assignments, with the value; a present
     * key is what counts as existing for lookups and strict-mode assignment.
     */
    val bindings = SyncMap<ScriptValue, Pair<BindingKind?, ScriptValue?>>(LinkedHashMap())

    private fun hasBinding(name: ScriptValue): Boolean = bindings.containsKey(name)

    // Bindings without a declaration kind can always be deleted; declared ones only when forced.
    private fun deleteBinding(
        name: ScriptValue,
        force: Boolean,
    ): Boolean {
        val binding = bindings[name]
        // A forced delete removes the entry and returns true even when the name is absent; an
        // absent name without force also returns true.
        return if (force || (binding != null && binding.first == null)) {
            bindings.remove(name)
            true
        } else if (binding == null) {
            true
        } else if (isStrictMode()) {
            throw SyntaxError("Delete of an unqualified identifier in strict mode.")
        } else {
            false
        }
    }

    /**
     * Absent names give UndefinedValue, while a present entry can still return a null stored
     * value.
     */
    private suspend fun lookupBinding(name: ScriptValue): Any? =
        if (hasBindingAsync(name)) {
            bindings[name]?.second
        } else {
            UndefinedValue
        }

    private suspend fun setBinding(
        name: ScriptValue,
        value: ScriptValue,
        kind: BindingKind?,
    ) {
        val binding = bindings[name]
        declareVariable(name, value, kind, binding)
    }

    suspend fun declareVariable(
        name: ScriptValue,
        value: ScriptValue,
        kind: BindingKind?,
        existing: Pair<BindingKind?, ScriptValue?>?,
    ) {
        val existingKind = existing?.first
        // Const or Local clash with any declared kind, and Global clashes with Local or Const; an
        // existing (Global, 1) redeclared as Local throws, while an entry with null kind can be
        // redeclared.
        if ((kind == BindingKind.Const || kind == BindingKind.Local) && existingKind != null ||
            kind == BindingKind.Global && (existingKind == BindingKind.Local || existingKind == BindingKind.Const)
        ) {
            throw SyntaxError("Identifier '$name' ($kind) is already declared")
        }
        // Runs after the redeclaration check, so even a plain assignment with null kind to a Const
        // binding fails here.
        if (existingKind == BindingKind.Const) {
            val error = StateMachineDefaults.flattenChain("Assignment to constant variable ('$name')".toJsString())
            throw Interpreter.toJsRuntime(this).actionHandler().raise(error, this) as Throwable
        }
        // In strict mode a kind-less assignment is allowed only for a name that already exists;
        // otherwise a ReferenceError is raised below.
        val allowAssignment =
            kind != null || !isStrictMode() || hasBindingAsync(name)
        if (allowAssignment) {
            // A plain assignment keeps the earlier kind through kind ?: existingKind.
            bindings[name] = create(kind ?: existingKind, value)
            return
        }

        val error = StateMachineDefaults.flattenChain("Unresolved reference $name".toJsString())
        throw Interpreter.toJsRuntime(this).referenceHandler().raise(error, this) as ReferenceError
    }

    override suspend fun lookup(name: ScriptValue): Any? = lookupBinding(name)

    override suspend fun hasBindingAsync(name: ScriptValue): Boolean = hasBinding(name)

    override suspend fun declare(
        name: ScriptValue,
        value: ScriptValue,
        kind: BindingKind?,
    ): Any? = setBinding(name, value, kind)

    override suspend fun delete(
        name: ScriptValue,
        force: Boolean,
    ): Any? = deleteBinding(name, force)

    final override suspend fun declareAll(
        name: ScriptValue,
        map: Map<String, Pair<BindingKind?, ScriptValue>>,
        topLevel: Boolean,
        local: Boolean,
        strict: Boolean,
        function: suspend (ScopeFrame) -> Any?,
    ): Any? =
        function(
            ScopeFrame(this, local, strict, name, isLocal() && topLevel).apply {
                map.forEach { (key, value) ->
                    declare(
                        name = key.toJsString(),
                        value = value.second,
                        kind = value.first,
                    )
                }
            },
        )

    /**
     * Strict mode hands the callback this scope itself; otherwise it gets the scope wrapped in
     * ScopeDelegate.
     */
    final override suspend fun runInScope(function: suspend (SessionScope) -> Any?): Any? =
        if (isStrictMode()) {
            function(this)
        } else {
            function(ScopeDelegate(this))
        }
}
