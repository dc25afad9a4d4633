package app.core

/**
 * Invert flag suspend lambda
 * - Inverts the boolean flag.
 */
internal val invertFlag: suspend (Boolean) -> Boolean = { flag: Boolean ->
    !flag
}
