package app.core

/** Porn detection as the server settings and the caller's role set it for one call. */
data class PornDetectionSettings(
    val enabled: Boolean,
    val faceProbabilityThreshold: Float,
    val nsfwHardThreshold: Float,
    val nsfwSoftThreshold: Float,
    val maxImageSize: Int,
    val canRemoveBlur: Boolean,
    val shouldBlur: Boolean,
    val isRestricted: Boolean,
)

/** Sent by [PornDetectionService] when the user removes the blur. */
data object BlurRemovedEvent

fun AccountRole.isAccountState(): Boolean = this is AccountRole.AccountState

fun AccountRole.isGrey(): Boolean = this is AccountRole.MatchMode.Grey

fun AccountRole.isWhite(): Boolean = this is AccountRole.MatchMode.White

fun AccountRole.isCombat(): Boolean = this is AccountRole.MatchMode.Combat
