package app.core

/**
 * The short form of another user that chats, calls, fans and crush cards carry: the same class as
 * [MinUserDomain] under the name many callers use.
 */
typealias UserSummary = MinUserDomain
