package app.core

/**
 * The server's short user (chat members, call and fan lists, followers) is the same shape the
 * online-users list sends, so these names all stand for [OnlineUsersDataResponse].
 */
typealias MinUserResponse = OnlineUsersDataResponse

typealias ChatParticipant = OnlineUsersDataResponse

typealias ChatMessage2 = OnlineUsersDataResponse

/** A story of such a user, as the backend sends it. */
typealias MemberInput = Story
