package app.core

import ai.lola.app.feature.locker.data.contract.model.VerificationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the gesture photos taken in the locker's verification camera step until
 * [LockerPhotosSyncer] uploads them; the result step shows them.
 */
class VerificationDataManager {
    private val mutableVerifications = MutableStateFlow<List<VerificationData>>(emptyList())
    val verifications: StateFlow<List<VerificationData>> = mutableVerifications.asStateFlow()

    fun save(data: VerificationData) {
        mutableVerifications.update { it + data }
    }

    fun reset() {
        mutableVerifications.value = emptyList()
    }
}
