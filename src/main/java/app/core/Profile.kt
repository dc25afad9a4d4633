package app.core

/**
 * The general app settings as the app uses them, mapped from [GeneralAppSettingsResponse] by
 * toProfile; [AppSettingsStore.state] holds the current one.
 */
data class Profile(
    val userJoinTimeout: Int,
    val maxDelayForVideoFramesSec: Int,
    val nextMatchDelay: Int,
    val minAndroidVersion: Int,
    val minIosVersion: Int,
    val modelProblemVersions: PlatformProblemVersions,
    val androidForceInstall: String,
    val iosForceInstall: String,
    val matchingSearchTimeout: Int,
    val blockedWords: List<String>,
    val isPdEnable: Boolean,
    val pdFaceModal: Float,
    val pdFrqwModal: Int,
    val pdNsfwHardModer: Float,
    val pdNsfwSoftModer: Float,
    val rateUsDomain: RateUsDomain,
)

/** The app versions, per platform, that have the model problem. */
data class PlatformProblemVersions(
    val android: List<Int>,
    val ios: List<Int>,
)
