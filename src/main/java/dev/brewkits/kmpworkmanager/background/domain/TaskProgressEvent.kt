package dev.brewkits.kmpworkmanager.background.domain

import kotlinx.serialization.Serializable

/**
 * Progress event emitted by a worker during execution.
 *
 * @property taskId Identifier of the task
 * @property taskName Name of the task
 * @property progress Progress reported by the worker
 */
@Serializable
data class TaskProgressEvent(
    val taskId: String,
    val taskName: String,
    val progress: WorkerProgress
)
