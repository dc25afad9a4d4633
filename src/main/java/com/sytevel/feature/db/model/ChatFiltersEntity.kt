package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * ChatFiltersEntity
 *
 * Таблица для хранения информации о том, через какие фильтры загружается чат.
 *
 * Индексы для быстрого поиска:
 * - Индекс по chat_id, temp_chat_id для быстрого поиска фильтров чата
 * - Индекс по filter для быстрого поиска чатов по фильтру
 * - Составные индексы для быстрых запросов по всем полям
 */
@Entity(
    tableName = "chat_filters",
    indices = [
        Index(value = ["chat_id"]),
        Index(value = ["temp_chat_id"]),
        Index(value = ["filter"]),
        Index(value = ["filter", "chat_id"]),
        Index(value = ["filter", "temp_chat_id"])
    ]
)
/**
 * Each row links one filter to one chat, by its permanent chat_id or its temp_chat_id. Both
 * columns are nullable, and no index is unique, so the same filter and chat pair can be stored
 * more than once.
 */
data class ChatFiltersEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val filter: String,      // Значение фильтра
    @ColumnInfo(name = "chat_id") val chatId: String?,      // ID чата
    @ColumnInfo(name = "temp_chat_id") val tempChatId: String?   // Временный ID чата
)
