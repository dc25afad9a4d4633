/*
 * Supplies, on demand, the fixed error text for when no Owner is found on an AndroidComposeView.
 */
package app.core

internal object OwnerNotFoundMessage : () -> String {
    override fun invoke(): String = "Unable to find Owner from AndroidComposeView."
}
