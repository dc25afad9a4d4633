package dev.brewkits.kmpworkmanager.background.domain

import kotlinx.serialization.Serializable

/**
 * Task priority levels.
 *
 * @property weight Priority weight for internal scheduling calculations.
 * Higher values = higher priority.
 */
@Serializable
enum class TaskPriority(internal val weight: Int) {
    /**
     * Low priority tasks.
     */
    LOW(0),

    /**
     * Normal priority tasks.
     */
    NORMAL(1),

    /**
     * High priority tasks.
     */
    HIGH(2),

    /**
     * Critical priority tasks.
     */
    CRITICAL(3);
}
