package dev.brewkits.kmpworkmanager.background.domain

/**
 * What enqueueing does when work with the same id is already scheduled: KEEP leaves the earlier
 * work in place, REPLACE cancels it and schedules the new one.
 */
enum class ExistingPolicy {
    KEEP,
    REPLACE,
}
