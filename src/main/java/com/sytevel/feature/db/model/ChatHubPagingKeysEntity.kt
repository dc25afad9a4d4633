package com.sytevel.feature.db.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * ChatHubPagingKeysEntity
 *
 * Таблица для хранения ключей пагинации для каждого фильтра.
 *
 * Поля:
 * - filter - значение фильтра
 * - currentPagingKey - cursor, использованный для загрузки ТЕКУЩЕЙ страницы (null для первой страницы)
 * - previousPagingKey - cursor предыдущей страницы
 * - hasPreviousPagingKey - есть ли предыдущая страница
 * - nextPagingKey - endCursor текущей страницы (cursor для следующей страницы)
 * - hasNextPagingKey - есть ли следующая страница
 * - Один фильтр может иметь только одну запись (PRIMARY KEY = filter)
 */
@Entity(
    tableName = "chat_hub_paging_keys",
    indices = [
        Index(value = ["filter"])
    ]
)
/**
 * The filter string is the primary key, so each filter holds at most one row of paging keys, and a
 * second row for the same filter conflicts with the first. A null currentPagingKey marks the first
 * page.
 */
data class ChatHubPagingKeysEntity(
    @PrimaryKey
    val filter: String,
    val currentPagingKey: String?,        // Cursor, использованный для загрузки ТЕКУЩЕЙ страницы
    val previousPagingKey: String?,      // Cursor предыдущей страницы
    val hasPreviousPagingKey: Boolean,     // Есть ли предыдущая страница
    val nextPagingKey: String?,           // endCursor текущей страницы (cursor для следующей страницы)
    val hasNextPagingKey: Boolean          // Есть ли следующая страница
)
