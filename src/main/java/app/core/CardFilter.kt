package app.core

/**
 * Gender filter of the cards flow; Everyone means no gender restriction.
 */
enum class CardFilter {
    Everyone,
    Men,
    Women
}
