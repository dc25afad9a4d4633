/*
 * Holds header names mapped to lists of values, lowercasing every name on write and on lookup, so
 * names match regardless of case. Instances change only through a Builder, which copies each value
 * list in and out. Edits to a builder therefore never reach the headers it came from or the
 * headers it built.
 */
package app.core

data class NetworkHeaders private constructor(
    private val data: Map<String, List<String>>,
) {

    /**
     * Gives the most recent value for the name, or null when the name is absent or its list is
     * empty.
     */
    fun getLastValue(name: String): String? {
        return data[name.lowercase()]?.lastOrNull()
    }

    /**
     * Keys in the returned map are all lowercase.
     */
    fun asMap(): Map<String, List<String>> {
        return data
    }

    fun toBuilder(): Builder {
        return Builder(this)
    }

    class Builder {

        private val headers: MutableMap<String, MutableList<String>>

        constructor() {
            headers = mutableMapOf()
        }

        constructor(networkHeaders: NetworkHeaders) {
            // Each list is copied into a new mutable list, so the builder's edits leave the source
            // instance unchanged.
            headers = networkHeaders.data
                .mapValues { (_, values) ->
                    values.toMutableList()
                }
                .toMutableMap()
        }

        /**
         * Replaces all existing values for the name, whereas add appends to them.
         */
        fun set(name: String, value: String): Builder {
            headers[name.lowercase()] = mutableListOf(value)
            return this
        }

        fun setValues(name: String, values: List<String>): Builder {
            headers[name.lowercase()] = values.toMutableList()
            return this
        }

        fun add(name: String, value: String): Builder {
            headers
                .getOrPut(name.lowercase()) { mutableListOf() }
                .add(value)
            return this
        }

        fun build(): NetworkHeaders {
            // Takes a read-only snapshot of every list, so later changes to this builder do not
            // alter the result.
            return NetworkHeaders(headers.mapValues { (_, values) -> values.toList() })
        }
    }

    companion object {
        val EMPTY: NetworkHeaders = NetworkHeaders.Builder().build()
    }
}
