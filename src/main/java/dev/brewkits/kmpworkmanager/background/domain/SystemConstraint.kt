package dev.brewkits.kmpworkmanager.background.domain

import kotlinx.serialization.Serializable

/**
 * System-level constraints that can be added to a task.
 */
@Serializable
enum class SystemConstraint {
    /**
     * Allow task execution even when device storage is low.
     */
    ALLOW_LOW_STORAGE,

    /**
     * Allow task execution even when battery is low.
     */
    ALLOW_LOW_BATTERY,

    /**
     * Require battery level to not be low before running.
     */
    REQUIRE_BATTERY_NOT_LOW,

    /**
     * Require device to be in idle state before running.
     */
    DEVICE_IDLE
}
