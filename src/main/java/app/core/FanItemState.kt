/*
 * Holds one row of display state for a user: identity and profile fields, earnings, a button state
 * and the underlying user summary.
 */
package app.core

data class FanItemState(
    val userId: String,
    val name: String,
    val age: Int,
    val online: Boolean,
    val avatarUrl: String,
    val earnings: Int,
    val lolaButtonUiState: ButtonUiState,
    val minUserDomain: UserSummary
) {
    /**
     * toString names the class MyFansUserUIState rather than FanItemState, so logs show that name.
     */
    override fun toString(): String =
        "MyFansUserUIState(userId=$userId, name=$name, age=$age, online=$online, avatarUrl=$avatarUrl, earnings=$earnings, lolaButtonUiState=$lolaButtonUiState, minUserDomain=$minUserDomain)"
}
