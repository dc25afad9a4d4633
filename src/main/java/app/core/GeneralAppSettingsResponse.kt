/*
 * Carries the app's general settings as one serializable value, with each setting mapped to a
 * typed property and related settings grouped into their own nested types. The only member that is
 * not a decoded field is a computed alias for pdEnable.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so when a key is missing from the input, kotlinx.serialization
 * fills it with zero, false, an empty string or list, or a default-constructed nested object. Four
 * keys are read under capitalized wire names given by SerialName; for example, the AuthTypesStart
 * key fills authTypesStart.
 */
@Serializable
data class GeneralAppSettingsResponse(
    val callDeclineLimit: CallDeclineLimit = CallDeclineLimit(),
    val collectNetworkQuality: Boolean = false,
    val rateStreamerPopup: Boolean = false,
    val userJoinTimeout: Int = 0,
    val videoJoinTimeout: Int = 0,
    val maxDelayForVideoFramesSec: Int = 0,
    val cloudFlareQualityMin: CloudFlareQualityMin = CloudFlareQualityMin(),
    val nextMatchDelay: Int = 0,
    val startMatchingAfterPrivate: Int = 0,
    val defaultOnboardingFlow: String = "",
    val minAndroidVersion: Int = 0,
    val minIosVersion: Int = 0,
    val rateUs: RateUs = RateUs(),
    @SerialName("AuthTypesStart")
    val authTypesStart: List<String> = emptyList(),
    @SerialName("StreamerCallEndPenalty")
    val streamerCallEndPenalty: StreamerCallEndPenalty = StreamerCallEndPenalty(),
    val modelProblemVersions: ProblemVersions = ProblemVersions(),
    val temporaryReview: List<String> = emptyList(),
    val androidForceInstall: String = "",
    val iosForceInstall: String = "",
    val swipeCardsFlow: SwipeCardsFlow = SwipeCardsFlow(),
    val pdEnable: Boolean = false,
    val pdFaceModal: Float = 0f,
    val pdFrqwModal: Int = 0,
    val pdNsfwHardModer: Float = 0f,
    val pdNsfwSoftModer: Float = 0f,
    @SerialName("StreamerMatchingMode")
    val streamerMatchingMode: String = "",
    val matchingSearchTimeout: Int = 0,
    val userMatchingMode: String = "",
    val vipThreshold: Int = 0,
    val attAlertEnabled: Boolean = false,
    val exchangeRateCoins: Int = 0,
    val isRestrictCall: Boolean = false,
    val isPopupCoinsPriorityEnabled: Boolean = false,
    val isVacuumScenarioEnabled: Boolean = false,
    val greyNoOfferInCalls: Boolean = false,
    val offensiveWords: List<String> = emptyList(),
) {
    /** Whether porn detection runs on calls, by the name the detection service reads. */
    val isPdEnable: Boolean get() = pdEnable
}
