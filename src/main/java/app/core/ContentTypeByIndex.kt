/*
 * Maps a list index to its item's content type; an out-of-range index throws.
 */
package app.core

class ContentTypeByIndex(
    val contentType: (Any?) -> Nothing?, val items: List<Any?>
) : (Int) -> Any? {
    fun contentTypeAt(index: Int) = this.contentType.invoke(items[index])
    override fun invoke(p1: Int): Any? = contentTypeAt(p1)
}
