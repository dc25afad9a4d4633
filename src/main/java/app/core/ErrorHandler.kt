package app.core

/**
 * Receives the server's upgrade-required signals (HTTP 426 and 427); either value may be null
 * when the server's error body can't be read.
 */
interface ErrorHandler {
    fun forceUpdate(message: String?)
    fun forceInstall(message: String?, storeUrl: String?)
}
