/*
 * ProgressBuilder extensions return CountLimit values, with completed giving 100f and the others
 * 0f; getProgress divides an evaluated limit by 100, so 100 becomes 1.0 and 0 stays 0.
 */
package app.core

internal fun ProgressBuilder.completed(): BaseLimit =
    CountLimit(100f)

internal fun ProgressBuilder.started(): BaseLimit =
    CountLimit(0f)

internal fun ProgressBuilder.pending(): BaseLimit =
    CountLimit(0f)

internal fun ProgressBuilder.idle(): BaseLimit =
    CountLimit(0f)

internal fun ProgressBuilder.empty(): BaseLimit =
    CountLimit(0f)

internal fun ProgressBuilder.reset(): BaseLimit =
    CountLimit(0f)

/**
 * Evaluates this limit for [state] and divides the value by 100f.
 */
internal fun BaseLimit.getProgress(state: LayerState): Float =
    evaluate(state).toFloat() / 100f
