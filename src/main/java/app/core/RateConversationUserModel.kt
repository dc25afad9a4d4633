/*
 * Avatar, name and age of a user, marked stable for Compose.
 */
package app.core

import androidx.compose.runtime.Immutable

@Immutable
data class RateConversationUserModel(
    val avatar: Avatar,
    val name: UserName,
    val age: Age,
)
