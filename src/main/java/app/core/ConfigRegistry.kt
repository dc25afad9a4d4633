package app.core

/**
 * Gives access to the application's configuration.
 *
 * The [ConfigSnapshot] is created lazily on first access, without synchronization.
 */
object ConfigRegistry {
    /**
     * No synchronization, so the first read must not happen on several threads at once.
     */
    private val lazyConfig =
        lazy(LazyThreadSafetyMode.NONE) { ConfigSnapshot.factory.create() }

    @JvmStatic
    val primaryList get() = config.views

    @JvmStatic
    val secondaryList get() = config.viewList

    val config get() = lazyConfig.value
}
