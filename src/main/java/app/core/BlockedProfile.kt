package app.core

/** One entry of GET /blocked-profiles: the blocked user's short profile. */
typealias BlockedProfile = MinUserResponse
