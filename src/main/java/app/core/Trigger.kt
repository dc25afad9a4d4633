/*
 * Wraps any value as an AmountValue whose equality and hash depend only on that value and its
 * exact class, with null allowed.
 */
package app.core

class Trigger(val value: Any?) : AmountValue {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Trigger
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "triggered($value)"
}
