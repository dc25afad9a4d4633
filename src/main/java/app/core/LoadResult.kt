/*
 * A load outcome: one of four fixed singleton cases, or Default wrapping a Throwable.
 */
package app.core

sealed interface LoadResult {
    data object NoResult : LoadResult
    data object Serialization : LoadResult
    data object NoMatch : LoadResult
    data object NoMatchNoNoUser : LoadResult

    @JvmInline
    value class Default(val throwable: Throwable) : LoadResult
}
