/*
 * Defines readable and writable script values for a session runtime, with two implementations.
 * PropertyAccessor reads and writes by passing messages to optional getter and setter sessions,
 * while ValueHolder keeps the value in a field. Both classes route every other ScriptValue member
 * through AssignableDefaults, which forwards each call unchanged to ScriptValueDefaults, so those
 * members behave the same for both.
 */
package app.core

/**
 * resolve reads the current value and assign writes a new one; both take the runtime so that
 * implementations can run code or raise errors.
 */
interface Assignable : ScriptValue {
    suspend fun resolve(runtime: SessionScope): Any?

    suspend fun assign(value: ScriptValue, runtime: SessionScope): Any?

    class PropertyAccessor(private val getter: AgentSession?, private val setter: AgentSession? = null) :
        Assignable, ScriptValue {
        // The getter gets an empty argument list. Without a getter, a read yields UndefinedValue
        // rather than failing.
        override suspend fun resolve(runtime: SessionScope): Any? {
            return if (getter != null) getter.processMessages(emptyList(), runtime) else UndefinedValue
        }

        override suspend fun assign(
            value: ScriptValue,
            runtime: SessionScope
        ): Any? {
            // A write goes through if there is a setter or the runtime is non-strict. With no
            // setter in non-strict mode, the safe call does nothing, so the value is dropped and
            // Unit is still returned.
            if (setter != null || runtime.isNonStrict()) {
                setter?.processMessages(listOf(value), runtime)
                return Unit
            } else {
                // Only strict mode with no setter reaches this branch, so the write is rejected
                // with a script error.
                val error = runtime.createError("Cannot set property of which has only a getter")
                runtime.throwError(error)
                // The explicit throw ensures this branch never falls through without a value, even
                // if throwError were to return.
                throw UnreachableException()
            }
        }

        // These overrides add no behaviour of their own; each delegates to AssignableDefaults.
        override suspend fun getInherited(
            value: ScriptValue,
            runtime: SessionScope
        ): Any? = AssignableDefaults.defaultCallWith(this, value, runtime)

        override fun toObject(runtime: SessionScope): Any? =
            AssignableDefaults.defaultDescribe(this, runtime)

        override suspend fun hasProperty(
            value: ScriptValue,
            runtime: SessionScope
        ): Any? = AssignableDefaults.defaultInvoke(this, value, runtime)

        override fun getType(): String = AssignableDefaults.defaultType(this)

        override suspend fun getOwnKeys(
            runtime: SessionScope,
            z: Boolean,
            z2: Boolean
        ): Any? = AssignableDefaults.defaultQuery(this, runtime, z, z2)

        override suspend fun getProperty(runtime: SessionScope): Any? =
            AssignableDefaults.defaultCheck(this, runtime)

        override suspend fun allowsSet(value: ScriptValue, runtime: SessionScope): Any? =
            AssignableDefaults.defaultYield(this, value, runtime)
    }

    /**
     * Forwarding goes by target, not by name: for example, defaultInvoke calls hasProperty and
     * defaultCheck calls getUndefined.
     */
    object AssignableDefaults {
        suspend fun defaultInvoke(
            assignable: Assignable,
            value: ScriptValue,
            runtime: SessionScope
        ): Any? = ScriptValueDefaults.hasProperty(assignable, value, runtime)

        suspend fun defaultYield(
            assignable: Assignable,
            value: ScriptValue,
            runtime: SessionScope
        ): Any? = ScriptValueDefaults.allowsSet(assignable, value, runtime)

        suspend fun defaultCallWith(
            assignable: Assignable,
            value: ScriptValue,
            runtime: SessionScope
        ): Any? = ScriptValueDefaults.getInherited(assignable, value, runtime)

        fun defaultType(assignable: Assignable): String = ScriptValueDefaults.typeName(assignable)

        suspend fun defaultQuery(
            assignable: Assignable,
            runtime: SessionScope,
            z: Boolean,
            z2: Boolean
        ): Any? = ScriptValueDefaults.getOwnKeys(assignable, runtime, z, z2)

        suspend fun defaultCheck(assignable: Assignable, runtime: SessionScope): Any? =
            ScriptValueDefaults.getUndefined(assignable, runtime)

        fun defaultDescribe(assignable: Assignable, runtime: SessionScope): Any? =
            ScriptValueDefaults.requireObject(assignable, runtime)
    }

    /**
     * ValueHolder accepts every write, whatever the strict mode, since no setter check applies.
     */
    class ValueHolder(target: ScriptValue) : Assignable {
        /**
         * The setter is private, so target changes only through assign.
         */
        var target: ScriptValue = target
            private set

        /**
         * The stored value is returned as is, and the runtime is not consulted.
         */
        override suspend fun resolve(runtime: SessionScope): Any? = target

        override suspend fun assign(
            value: ScriptValue,
            runtime: SessionScope
        ): Any? {
            // The last assigned value replaces the old one, and resolve sees it from then on.
            this.target = value
            return Unit
        }

        override suspend fun getInherited(
            value: ScriptValue,
            runtime: SessionScope
        ): Any? = AssignableDefaults.defaultCallWith(this, value, runtime)

        override fun toObject(runtime: SessionScope): Any? =
            AssignableDefaults.defaultDescribe(this, runtime)

        override suspend fun hasProperty(
            value: ScriptValue,
            runtime: SessionScope
        ): Any? = AssignableDefaults.defaultInvoke(this, value, runtime)

        override fun getType(): String = AssignableDefaults.defaultType(this)

        override suspend fun getOwnKeys(
            runtime: SessionScope,
            z: Boolean,
            z2: Boolean
        ): Any? = AssignableDefaults.defaultQuery(this, runtime, z, z2)

        override suspend fun getProperty(runtime: SessionScope): Any? =
            AssignableDefaults.defaultCheck(this, runtime)

        override suspend fun allowsSet(value: ScriptValue, runtime: SessionScope): Any? =
            AssignableDefaults.defaultYield(this, value, runtime)
    }
}
