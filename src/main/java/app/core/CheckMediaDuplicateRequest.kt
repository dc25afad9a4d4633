/*
 * Serializable payload holding a single hash string, encoded under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.fz1")
public data class CheckMediaDuplicateRequest (
  val hash: String
)
