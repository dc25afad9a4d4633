/*
 * Defines an end-call reason, serialized under a fixed name, whose default text says the call was
 * rejected while the app was in the background.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.General.AppState")
data class AppState(override val reason: String = "Call was rejected because the app is in the background") :
    EndCallReason.General
