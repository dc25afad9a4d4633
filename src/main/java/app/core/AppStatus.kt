package app.core

import kotlinx.serialization.Serializable

/** Whether the app is in front or in the background when a ping is sent. */
@Serializable
enum class AppStatus { Foreground, Background }
