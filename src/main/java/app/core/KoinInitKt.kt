/*
 * Starts the library on a Koin container: it logs, resolves the notification initializer, and for
 * Enabled or Unsupported settings resolves the notification configuration and resets the store's
 * counter.
 */
package app.core

import org.koin.core.Koin

fun start(koin: Koin) {
    koin.startKoin()
}

fun Koin.startKoin() {
    AppLogger.d { "Library is initialized" }
    val notificationStore by inject<NotificationStore>()
    val platformSettings by inject<PlatformSettings>()
    val notificationConfig by inject<NotificationConfiguration>()
    // Resolved eagerly; the instance itself is not used here.
    get<NotificationInitializer>()
    when (platformSettings) {
        PlatformSettings.Enabled -> {
            // Reading the lazy inject delegate makes Koin resolve the configuration here; Disabled
            // and the default settings skip this step.
            notificationConfig
            notificationStore.resetCounter()
        }

        PlatformSettings.Disabled,
        PlatformSettings.PlatformSettingsDefault -> {}
        PlatformSettings.Unsupported -> {
            notificationConfig
            notificationStore.resetCounter()
        }
    }
}
