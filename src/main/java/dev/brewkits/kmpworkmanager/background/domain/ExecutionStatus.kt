package dev.brewkits.kmpworkmanager.background.domain

import kotlinx.serialization.Serializable

/**
 * Status of a task execution.
 */
@Serializable
enum class ExecutionStatus {
    /** Task completed successfully */
    SUCCESS,

    /** Task returned a failure result */
    FAILURE,

    /** Task was abandoned */
    ABANDONED,

    /** Task execution was skipped */
    SKIPPED,

    /** Task execution timed out */
    TIMEOUT
}
