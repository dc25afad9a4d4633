/*
 * Script value that wraps a mutable map and also acts as a Kotlin MutableMap. Each map operation
 * on an instance goes through a small instance method to a companion helper that takes the map as
 * a parameter. For example, get calls getItem, which calls getEntry, which calls map[key]. The map
 * passed to the constructor is stored as is, so changes through this object and through the
 * caller's map are seen by both. Script-side reads go through resolveKey, which treats "size"
 * specially and sends other keys to the shared inherited lookup.
 */
package app.core

class MapValue(val map: MutableMap<ScriptValue?, ScriptValue?>) : ScriptValue,
    Evaluable,
    Iterable<List<ScriptValue?>>, MutableMap<ScriptValue?, ScriptValue?> {
    companion object {
        /**
         * Stores the given map by reference, so no copy is made.
         */
        fun wrap(map: MutableMap<ScriptValue?, ScriptValue?>): MapValue {
            return MapValue(map)
        }

        fun valuesOf(map: MutableMap<ScriptValue?, ScriptValue?>): MutableCollection<ScriptValue?> {
            return map.values
        }

        fun hashCodeOf(map: Map<ScriptValue?, ScriptValue?>): Int {
            return map.hashCode()
        }

        fun isEmptyOf(map: Map<ScriptValue?, ScriptValue?>): Boolean {
            return map.isEmpty()
        }

        fun iteratorOf(map: Map<ScriptValue?, ScriptValue?>): Iterator<List<ScriptValue?>> {
            // Iterating yields one two-element list [key, value] per entry, lazily and in the
            // map's own entry order.
            return map.entries.asSequence().map(::entryToList).iterator()
        }

        fun entryToList(it: Map.Entry<ScriptValue?, ScriptValue?>): List<ScriptValue?> {
            return listOf(it.key, it.value)
        }

        suspend fun listKeys(
            map: Map<ScriptValue?, ScriptValue?>,
            scope: SessionScope,
            ownOnly: Boolean,
            enumOnly: Boolean
        ): Any? {
            // Returns a new list of the current keys, so later changes to the map do not alter it.
            return map.keys.toList()
        }

        suspend fun evaluate(map: Map<ScriptValue?, ScriptValue?>, scope: SessionScope): Any? {
            return Interpreter.toJsRuntime(scope).globalObject().evaluate(
                JsTypes.objectType(),
                scope
            )
        }

        fun putEntry(
            map: MutableMap<ScriptValue?, ScriptValue?>,
            key: ScriptValue?,
            value: ScriptValue?
        ): ScriptValue? {
            return map.put(key, value)
        }

        fun putAllFrom(
            map: MutableMap<ScriptValue?, ScriptValue?>,
            from: Map<out ScriptValue?, ScriptValue?>
        ) {
            map.putAll(from)
        }

        fun removeEntry(
            map: MutableMap<ScriptValue?, ScriptValue?>,
            key: ScriptValue?
        ): ScriptValue? {
            return map.remove(key)
        }

        fun clearMap(map: MutableMap<ScriptValue?, ScriptValue?>) {
            map.clear()
        }

        suspend fun resolveKey(map: MutableMap<ScriptValue?, ScriptValue?>, key: ScriptValue?, scope: SessionScope): Any? {
            // A key whose string form is "size" always returns the entry count as a script number.
            // An entry stored under such a key is therefore not reached through this lookup. For
            // example, a map with 3 entries returns 3.
            if (key?.toString() == "size") {
                return JsonNumberFactory.toJsNumber(map.size)
            }
            // Every other key falls back to the default inherited lookup, run on a fresh wrapper
            // around the same map.
            return ScriptValueDefaults.getInherited(
                wrap(map),
                key,
                scope
            )
        }

        /**
         * Converts each key and each value with toObject, and null stays null. If two keys convert
         * to equal objects, toMap keeps the later entry, so the result can hold fewer entries than
         * the source.
         */
        fun toResolvedMap(map: Map<ScriptValue?, ScriptValue?>, scope: SessionScope): Map<Any?, Any?> {
            return map.entries.map {
                val key = it.key?.toObject(scope)
                val value = it.value?.toObject(scope)
                PairFactory.pair(key, value)
            }.toMap()
        }

        fun mapToString(map: Map<ScriptValue?, ScriptValue?>): String {
            return map.toString()
        }

        fun containsKeyOf(map: Map<ScriptValue?, ScriptValue?>, key: ScriptValue?): Boolean {
            return map.containsKey(key)
        }

        fun containsValueOf(map: Map<ScriptValue?, ScriptValue?>, value: ScriptValue?): Boolean {
            return map.containsValue(value)
        }

        fun equalsMap(map: Map<ScriptValue?, ScriptValue?>, other: Any?): Boolean {
            // Only another MapValue can be equal. A plain Map with the same entries returns false.
            if (other !is MapValue) {
                return false
            }
            return map == other.map
        }

        fun getEntry(map: Map<ScriptValue?, ScriptValue?>, key: ScriptValue?): ScriptValue? {
            return map[key]
        }

        fun entrySetOf(map: MutableMap<ScriptValue?, ScriptValue?>): MutableSet<MutableMap.MutableEntry<ScriptValue?, ScriptValue?>> {
            return map.entries
        }

        fun keySetOf(map: MutableMap<ScriptValue?, ScriptValue?>): MutableSet<ScriptValue?> {
            return map.keys
        }

        fun sizeOf(map: Map<ScriptValue?, ScriptValue?>): Int {
            return map.size
        }
    }

    /**
     * Exposes the backing map itself as the script value, not a copy.
     */
    override val value: MutableMap<ScriptValue?, ScriptValue?>
        get() = map

    override val size: Int
        get() = count()

    /**
     * keys, values and entries return the backing map's own views, so removing through them
     * changes the map.
     */
    override val keys: MutableSet<ScriptValue?>
        get() = keySetView()

    override val values: MutableCollection<ScriptValue?>
        get() = valueCollection()

    override val entries: MutableSet<MutableMap.MutableEntry<ScriptValue?, ScriptValue?>>
        get() = entrySetView()

    override fun isEmpty(): Boolean {
        return isEmptyOf(map)
    }

    override fun containsKey(key: ScriptValue?): Boolean {
        return hasKey(key)
    }

    override fun containsValue(value: ScriptValue?): Boolean {
        return hasValue(value)
    }

    override fun get(key: ScriptValue?): ScriptValue? {
        return getItem(key)
    }

    override fun put(key: ScriptValue?, value: ScriptValue?): ScriptValue? {
        return putItem(key, value)
    }

    override fun remove(key: ScriptValue?): ScriptValue? {
        return removeItem(key)
    }

    override fun putAll(from: Map<out ScriptValue?, ScriptValue?>) {
        putAllFrom(map, from)
    }

    override fun clear() {
        clearMap(map)
    }

    override fun iterator(): Iterator<List<ScriptValue?>> {
        return iteratorOf(map)
    }

    override fun equals(other: Any?): Boolean {
        return equalsMap(map, other)
    }

    /**
     * The hash comes from the backing map, consistent with equals, which compares backing maps.
     */
    override fun hashCode(): Int {
        return hashCodeOf(map)
    }

    override fun toString(): String {
        return mapToString(map)
    }

    /**
     * Script property reads are resolved here, including the special "size" key.
     */
    override suspend fun getInherited(key: ScriptValue?, scope: SessionScope): Any? {
        return resolveKey(map, key, scope)
    }

    override suspend fun hasProperty(key: ScriptValue, scope: SessionScope): Any? {
        return ScriptValueDefaults.hasProperty(this, key, scope)
    }

    override suspend fun getProperty(scope: SessionScope): Any? {
        return evaluate(map, scope)
    }

    override suspend fun allowsSet(key: ScriptValue, scope: SessionScope): Any? {
        return ScriptValueDefaults.allowsSet(this, key, scope)
    }

    override suspend fun getOwnKeys(scope: SessionScope, ownOnly: Boolean, enumOnly: Boolean): Any? {
        return listKeys(
            map,
            scope,
            ownOnly,
            enumOnly
        )
    }

    /**
     * Produces a new map of converted objects. Later edits to it do not reach the script map.
     */
    override fun toObject(scope: SessionScope): Any? {
        return toResolvedMap(map, scope)
    }

    override fun getType(): String {
        return ScriptValueDefaults.typeName(this)
    }

    fun valueCollection(): MutableCollection<ScriptValue?> {
        return valuesOf(map)
    }

    fun keySetView(): MutableSet<ScriptValue?> {
        return keySetOf(map)
    }

    fun entrySetView(): MutableSet<MutableMap.MutableEntry<ScriptValue?, ScriptValue?>> {
        return entrySetOf(map)
    }

    fun count(): Int {
        return sizeOf(map)
    }

    fun hasKey(key: ScriptValue?): Boolean {
        return containsKeyOf(map, key)
    }

    fun hasValue(value: ScriptValue?): Boolean {
        return containsValueOf(map, value)
    }

    fun getItem(key: ScriptValue?): ScriptValue? {
        return getEntry(map, key)
    }

    fun putItem(key: ScriptValue?, value: ScriptValue?): ScriptValue? {
        return putEntry(map, key, value)
    }

    fun removeItem(key: ScriptValue?): ScriptValue? {
        return removeEntry(map, key)
    }
}
