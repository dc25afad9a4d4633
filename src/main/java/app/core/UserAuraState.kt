/*
 * Holds an enabled flag and a list of areas in Compose snapshot state, so composables that read
 * either one recompose when it changes.
 */
package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class UserAuraState(
    initialEnabled: Boolean,
) {
    private val areaList = mutableStateListOf<Area>()
    var enabled: Boolean by mutableStateOf(initialEnabled)

    /**
     * Exposed as a read-only List, so outside code changes the areas only through addArea and
     * removeArea.
     */
    val areas: List<Area>
        get() = areaList

    fun addArea(area: Area) {
        areaList.add(area)
    }

    fun removeArea(area: Area) {
        areaList.remove(area)
    }
}
