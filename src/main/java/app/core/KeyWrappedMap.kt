/*
 * Presents a MutableMap keyed by nullable ScriptValue that forwards every operation to backedMap,
 * sending keys for lookups, puts and removes through wrapKey first. Because wrapKey returns its
 * argument unchanged, the map behaves exactly like backedMap.
 */
package app.core

class KeyWrappedMap(val backedMap: MutableMap<ScriptValue?, Any?>) : MutableMap<ScriptValue?, Any?> {
	/**
	 * This is an identity mapping. Any key translation added here would reach containsKey, get,
	 * put and remove, but not putAll, which hands its keys to backedMap as given.
	 */
	fun wrapKey(key: ScriptValue?): ScriptValue? = key
	fun containsWrapped(key: ScriptValue?): Boolean = backedMap.containsKey(wrapKey(key))
	fun getWrapped(key: ScriptValue?): Any? = backedMap[wrapKey(key)]
	fun putWrapped(key: ScriptValue?, value: Any?): Any? = backedMap.put(wrapKey(key), value)
	fun removeWrapped(key: ScriptValue?): Any? = backedMap.remove(wrapKey(key))
	override val entries: MutableSet<MutableMap.MutableEntry<ScriptValue?, Any?>>
		get() = backedMap.entries
	override val keys: MutableSet<ScriptValue?>
		get() = backedMap.keys
	override val size: Int
		get() = backedMap.size
	override val values: MutableCollection<Any?>
		get() = backedMap.values

	override fun containsKey(key: ScriptValue?): Boolean  = containsWrapped(key)
	override fun containsValue(value: Any?): Boolean = backedMap.containsValue(value)
     override fun get(key: ScriptValue?): Any? = getWrapped(key)
    override fun isEmpty(): Boolean = backedMap.isEmpty()
    override fun clear() = backedMap.clear()
	override fun put(key: ScriptValue?, value: Any?): Any? = putWrapped(key, value)
	override fun putAll(from: Map<out ScriptValue?, Any?>) = backedMap.putAll(from)
     override fun remove(key: ScriptValue?): Any? = removeWrapped(key)
}
