/*
 * Builds a Protected8 by validating the suspend body and wrapping it through CallableImpl.
 */
package app.core

abstract class ScopeFactory<T, C> {
    companion object {
        @JvmStatic
        fun <T : Any, C> create(
            body: suspend C.(T) -> Unit
        ): Protected8<T, C> {
            return CallableImpl.of(CallableImpl.validate(body))
        }
    }
}
