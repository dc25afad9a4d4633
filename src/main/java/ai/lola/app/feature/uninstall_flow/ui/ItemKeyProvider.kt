package ai.lola.app.feature.uninstall_flow.ui

// Items have no content type, so every lookup yields null.
internal class ItemKeyProvider(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still throws for an index outside items.
        items[index]
        return null
    }
}
