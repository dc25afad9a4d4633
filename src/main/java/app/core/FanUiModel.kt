package app.core

/** One fan row of the my-fans list. */
data class FanUiModel(
    val userId: String,
    val name: String,
    val age: Int,
    val isOnline: Boolean,
    val avatarUrl: String,
    val earnings: Int,
    val minUserDomain: MinUserDomain,
)
