/*
 * Wraps raw JSON slots keyed by id and decodes them lazily into typed values. Each result is
 * cached, so repeated loads of one slot return the same object. Each public loader picks a
 * serializer, and an id absent from slots yields null.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement

class SlotStore(val slots: Map<String, JsonElement>) {
    // Decoded values are kept per slot id so each slot is decoded only once.
    private val decoded = mutableMapOf<String, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> decodeSlot(sid: String, strategy: DeserializationStrategy<T>): T? {
        val element = slots[sid] ?: return null
        // The cache is keyed by id alone, so the first decode of a slot fixes the object that
        // every later load of that id returns.
        return decoded.getOrPut(sid) { json.decodeFromJsonElement(strategy, element) } as T
    }

    fun loadEh(sid: String): MaskPath? = decodeSlot(sid, MaskPath.serializer())
    fun loadLi(sid: String): BaseLocator? = decodeSlot(sid, BaseLocator.serializer())
    fun loadLf(sid: String): ColorContent? = decodeSlot(sid, ColorContent.serializer())
    fun loadFg(sid: String): Colors? = decodeSlot(sid, Colors.serializer())
    fun loadSg(sid: String): AlphaSource? = decodeSlot(sid, AlphaSource.serializer())
}
