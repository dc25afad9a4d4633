/*
 * Sorts shortcuts by descending rank because compareValues receives b before a.
 */
package app.core

import androidx.core.content.pm.ShortcutInfoCompat

internal class ShortcutRankComparator : Comparator<ShortcutInfoCompat> {
    override fun compare(
        a: ShortcutInfoCompat,
        b: ShortcutInfoCompat
    ): Int {
        return compareValues(b.rank, a.rank)
    }
}
