/*
 * Bundles a matched user's id, name, age, gender and avatar with a coin balance into one value
 * that kotlinx.serialization can encode and decode.
 */
package ai.lola.app.feature.cards_flow.ui.crush.navigation

import app.core.Age
import app.core.Coins
import app.core.Gender
import app.core.UserAvatarDomain
import app.core.UserId
import app.core.UserName
import kotlinx.serialization.Serializable

/**
 * Each property type must itself be serializable, or this class will not compile.
 */
@Serializable
data class CardsFlowCrushArgs(
    val matchedUserId: UserId,
    val matchedUserName: UserName,
    val matchedUserAge: Age,
    val matchedUserGender: Gender,
    val matchedUserAvatar: UserAvatarDomain,
    val balance: Coins,
)
