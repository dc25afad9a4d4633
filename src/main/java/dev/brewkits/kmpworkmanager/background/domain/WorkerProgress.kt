package dev.brewkits.kmpworkmanager.background.domain

import kotlinx.serialization.Serializable

/**
 * Progress a worker reports while it runs.
 *
 * @property progress Percentage done, 0 to 100
 * @property message Optional text describing the current step
 */
@Serializable
data class WorkerProgress(
    val progress: Int,
    val message: String? = null
)
