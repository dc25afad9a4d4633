package app.core

/**
 * A component whose current content can be refreshed from outside, as [ComponentHolder] does
 * with its [SnackbarComponent].
 */
interface RefreshableComponent {
    fun refresh()
}
