/*
 * Key wrapper whose equality needs the same equalizer, equal values as judged by that equalizer,
 * and equal info. hashCode mixes the same three parts with the factor 31, which keeps it
 * consistent with equals.
 */
package app.core

class KeyedEntry(val value: Any?, val equalizer: ImageLoader2Equalizer, val info: ImageEngine) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is KeyedEntry) {
            if (equalizer == other.equalizer && equalizer.equals(value, other.value)) return info == other.info
        }
        return false
    }

    override fun hashCode(): Int {
        var result = equalizer.hashCode()
        result = result * 31 + equalizer.hashCode(value)
        result = result * 31 + info.hashCode()
        return result
    }
}
