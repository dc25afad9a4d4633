/*
 * Declares the two quest calls: fetch the quests of one QuestType, and claim a quest. Both report
 * their outcome as ApiResult, and a successful claim carries only Unit.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.ClaimQuestRequest
import ai.lola.app.feature.coinshop.data.contract.model.QuestType
import ai.lola.app.feature.coinshop.data.contract.model.QuestsResponse

/** The backend's quests endpoints (NetworkClient). */
interface QuestApi {
    suspend fun fetchQuest(type: QuestType): ApiResult<QuestsResponse>
    suspend fun claimQuest(request: ClaimQuestRequest): ApiResult<Unit>
}
