/*
 * Holds two dialog dismissal flags, back press and outside click, both true by default, with
 * equals, hashCode and toString written out by hand so that comparison is by value.
 */
package app.core

import androidx.compose.runtime.Immutable

@Immutable
class DialogProperties2(

    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogProperties2) return false

        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false

        return true
    }

    /**
     * Mixes the flags as 31 * hash(back press) + hash(outside click), so any two instances that
     * equals accepts give the same hash.
     */
    override fun hashCode(): Int {
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        return result
    }

    override fun toString(): String {
        return "DialogProperties(" +
            "dismissOnBackPress=$dismissOnBackPress, " +
            "dismissOnClickOutside=$dismissOnClickOutside)"
    }


}
