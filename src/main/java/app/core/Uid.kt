package app.core

import kotlinx.serialization.Serializable

/**
 * The numeric Agora user id a call joins its channel with (AgoraCredentialsResponse.uid).
 */
@Serializable
@JvmInline
value class Uid(val value: Int)
