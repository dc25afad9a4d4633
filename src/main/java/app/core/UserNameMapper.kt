package app.core

import arrow.core.Option

/**
 * Pairs the chat id with the current user's id, if the profile is present.
 */
internal val userNameMapper: suspend (String, Option<PersonalProfileDomain>) -> Pair<String, String?> = { chatId, user ->
    chatId to user.getOrNull()?.id?.value
}
