/*
 * Suspending predicate that returns its input unchanged, so first() matches a true value.
 */
package app.core

class BooleanPassthrough {
    suspend operator fun invoke(value: Boolean): Boolean = value
}
