/*
 * Pairs one call history entry with its user entity.
 */
package app.core

import com.sytevel.feature.db.model.CallHistoryEntity
import com.sytevel.feature.db.model.UserEntity

data class CallHistoryWithUser(
    val call: CallHistoryEntity,
    val user: UserEntity
)
