/*
 * Holds one matched user's identity, age, gender, avatar and the current coin balance.
 */
package app.core

data class CardsFlowCrushUiState(
    val matchedUserId: UserId,
    val matchedUserName: TextValidator,
    val matchedUserAge: Age,
    val matchedUserGender: Gender,
    val matchedUserAvatar: UserAvatarDomain,
    val balance: Coins
)
