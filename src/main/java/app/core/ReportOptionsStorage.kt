/*
 * The stored beauty filter options (BeautyFiltersStorage): their current value, and an update that
 * reads, transforms and writes them in one step.
 */
package app.core

import kotlinx.coroutines.flow.StateFlow

interface ReportOptionsStorage {

    val state: StateFlow<BeautyOptions>

    suspend fun updateOptions(transform: (BeautyOptions) -> BeautyOptions)
}
