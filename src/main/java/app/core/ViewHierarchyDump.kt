/*
 * Returns the given hierarchy dump text beneath a fixed header line.
 */
package app.core

class ViewHierarchyDump(val dump: String) : () -> String {

    override fun invoke(): String {
        return "RRMobileViewNode Hierarchy:\n$dump"
    }
}
