/*
 * A suspend function from Boolean to Boolean that returns its argument unchanged.
 */
package app.core

private class ToggleSuspendLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(flag: Boolean): Boolean = flag
}
