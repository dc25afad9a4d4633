package app.core

/**
 * Badge over a mini-shop package; [text] is the config label it was read from.
 */
enum class PackageBadge(val text: String) {
    Best("Best"),
    Popular("Popular"),
    ForYou("For You"),
}
