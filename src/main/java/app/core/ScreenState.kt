package app.core

/**
 * Each screen state wraps exactly one event of its own type.
 */
sealed interface ScreenState {
    @JvmInline
    value class Entities(val event: ScreenEvent): ScreenState

    @JvmInline
    value class EmptyState(val event: EmptyEvent): ScreenState

    @JvmInline
    value class TopAppBar(val event: TopAppBarEvent): ScreenState
}
