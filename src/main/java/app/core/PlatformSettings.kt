package app.core

/**
 * How the notification library treats the platform's notification setting at start:
 * [Enabled] and [Unsupported] ask for the permission, the others leave it alone.
 * [NotificationModule] provides [PlatformSettingsDefault].
 */
enum class PlatformSettings {
    Enabled,
    Disabled,
    PlatformSettingsDefault,
    Unsupported,
}
