/*
 * Supplies a fixed message text each time it is invoked.
 */
package app.core

object PrivacyConfigMissingMessage : () -> String {
    override fun invoke(): String = "Missing privacy config in remote config"
}
