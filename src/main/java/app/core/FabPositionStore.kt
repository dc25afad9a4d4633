/*
 * Keeps the debug FAB's x and y in Preferences DataStore and mirrors them in a StateFlow for
 * observers. The constructor starts a one-shot load on the given scope, and savePosition writes
 * both keys before it updates the flow.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Handles the debug FAB position persistence using DataStore.
 */
class FabPositionStore(
    private val dataStore: DataStore<Preferences>,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) {
    companion object {
        val xKey = floatPreferencesKey("debug_fab_position_x")
        val yKey = floatPreferencesKey("debug_fab_position_y")
    }

    data class StoredPosition(val x: Float, val y: Float) {
        companion object {
            /**
             * NaN marks an axis with no stored value, and position holds UNSET until the initial
             * load finishes.
             */
            val UNSET = StoredPosition(Float.NaN, Float.NaN)
        }
    }

    private val mutableState = MutableStateFlow(StoredPosition.UNSET)
    val position: StateFlow<StoredPosition> = mutableState.asStateFlow()

    init {
        applicationCoroutineScopeHolder.launch {
            val preferences = dataStore.data.first()
            // Both lets run even when their value is null, so a missing key becomes NaN on that
            // axis alone; for example, only x stored as 120f gives (120f, NaN).
            preferences[xKey].let { xCoordinate ->
                preferences[yKey].let { yCoordinate ->
                    mutableState.value = StoredPosition(
                        xCoordinate ?: Float.NaN,
                        yCoordinate ?: Float.NaN
                    )
                }
            }
        }
    }

    /**
     * Persists the latest FAB coordinates.
     */
    suspend fun savePosition(xPosition: Float, yPosition: Float) {
        dataStore.edit { preferences ->
            preferences[xKey] = xPosition
            preferences[yKey] = yPosition
        }

        // This runs only after edit returns, so if the write throws, the flow keeps its previous
        // value.
        mutableState.value = StoredPosition(xPosition, yPosition)
    }
}
