/*
 * Holds previous, current and next paging cursors under a caller-chosen id, since autoGenerate is
 * false, with flags for whether neighbours or any data exist.
 */
package com.sytevel.feature.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "call_history_paging_keys")
data class CallHistoryPagingKeysEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val currentPagingKey: String?,
    val previousPagingKey: String?,
    val hasPreviousPagingKey: Boolean,
    val nextPagingKey: String?,
    val hasNextPagingKey: Boolean,
    val hasNoData: Boolean
)
