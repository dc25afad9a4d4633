/*
 * Serializable payload holding two required strings: a quest id and a client request id.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

@Serializable
data class ClaimQuestRequest(
  val questId: String,
  val clientRequestId: String,
)
