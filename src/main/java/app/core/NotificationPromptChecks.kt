package app.core

import android.os.Build

/**
 * Whether the notification permission needs no prompt here. Before Android 13 apps may post
 * notifications without asking.
 */
val PlatformFlags.skipNotificationPermission: Boolean
    get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

/**
 * Whether the account has turned the notification prompt off. The profile the backend sends
 * carries no such setting, so the prompt is never turned off.
 */
val PersonalProfileDomain.isNotificationPromptDisabled: Boolean
    get() = false
