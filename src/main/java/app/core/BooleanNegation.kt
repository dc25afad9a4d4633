/*
 * Suspending predicate that inverts its input, used to wait for a false value.
 */
package app.core

class BooleanNegation {
    suspend operator fun invoke(value: Boolean): Boolean = !value
}
