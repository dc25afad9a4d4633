/*
 * Returns null for any item, giving every list row the same content type.
 */
package app.core

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null

}
