/*
 * Immutable key-to-value bag built through ExtrasBuilder. put fills a mutable map, and build
 * copies it into a new Extras. toBuilder starts a builder from an existing instance's entries.
 */
package app.core

data class Extras private constructor(val data: Map<ExtrasKey, Any>) {

    companion object {
        val EMPTY: Extras = ExtrasBuilder().build()
    }
    /**
     * ExtrasKey keeps default Object equality, so a lookup matches only the same key instance, not
     * another key that wraps an equal value.
     */
    class ExtrasKey(val value: Any) {
        companion object
    }
    fun get(key: ExtrasKey): Any? {
        return data[key]
    }

    fun toBuilder(): ExtrasBuilder {
        return ExtrasBuilder(this)
    }

    class ExtrasBuilder() {

        private val data: MutableMap<ExtrasKey, Any>

        constructor(map: Map<ExtrasKey, Any>): this() {
            data.putAll(map)
        }

        constructor(extras: Extras): this() {
            data.putAll(extras.data)
        }

        init {
            data = mutableMapOf()
        }

        fun build(): Extras {
            return Extras(MapUtils.copyImmutable(data))
        }

        // A null value removes the key instead of storing it
        fun put(key: ExtrasKey, value: Any?): ExtrasBuilder {
            if (value == null) {
                data.remove(key)
                return this
            }
            data[key] = value
            return this
        }
    }
}
