/*
 * Turns a list and an (index, item) function into a lookup by index alone. An index out of range
 * throws.
 */
package ai.lola.app.feature.uninstall_flow.ui

internal class IndexedItemMapper(
    private val items: List<Any?>,
    private val transform: (index: Int, item: Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(index, items[index])
}
