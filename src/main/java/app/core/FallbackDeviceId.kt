package app.core

import java.util.UUID

/**
 * A new random device id, for when no id is cached (DeviceIdProvider).
 */
object FallbackDeviceId {
    @JvmStatic
    fun create(): String = UUID.randomUUID().toString()
}
