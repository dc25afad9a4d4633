package app.core

/**
 * Owner of the root's in-app notification component. [destroy] refreshes the held component,
 * which closes the notification it shows.
 */
interface ComponentProvider {
    val component: RefreshableComponent

    fun destroy()
}
