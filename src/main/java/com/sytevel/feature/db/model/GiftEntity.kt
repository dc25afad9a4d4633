/*
 * Defines the Room table gifts, one row per gift keyed by its string id. Each row holds display
 * data, remote icon, animation and sound URLs, and nullable local file paths beside a text state
 * for each of the video and sound downloads. Indices on gift_order, price and is_free serve
 * queries that sort or filter by those columns.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Gift Entity
 * Includes gift information and video/sound loading states
 */
@Entity(
    tableName = "gifts",
    indices = [
        Index(value = ["gift_order"]),
        Index(value = ["price"]),
        Index(value = ["is_free"])
    ]
)
/**
 * The remote URLs are non-null while localVideoPath and localSoundPath are nullable, so a row can
 * be saved with no local file set.
 */
data class GiftEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "gift_order") val giftOrder: Long,
    val name: String,
    val price: Long,
    @ColumnInfo(name = "is_free") val isFree: Boolean,
    @ColumnInfo(name = "icon_url") val iconUrl: String,
    @ColumnInfo(name = "animation_type") val animationType: String,
    @ColumnInfo(name = "animation_url") val animationUrl: String,
    @ColumnInfo(name = "animation_alpha_url") val animationAlphaUrl: String,
    @ColumnInfo(name = "animation_sound_url") val animationSoundUrl: String,
    @ColumnInfo(name = "local_video_path") val localVideoPath: String?,
    @ColumnInfo(name = "local_sound_path") val localSoundPath: String?,
    @ColumnInfo(name = "video_loading_state") val videoLoadingState: String,
    @ColumnInfo(name = "sound_loading_state") val soundLoadingState: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "updated_at") val updatedAt: Long
)
