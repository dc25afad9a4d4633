package app.core

/**
 * The call engine as the activity and the call screens look it up; [AgoraServiceImpl] is the one
 * implementation of both names.
 */
interface CallRepository : AgoraService
