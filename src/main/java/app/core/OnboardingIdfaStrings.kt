/*
 * Declares lazily built string resources for the onboarding IDFA step. The first ten wrap a key
 * and a byte range of one compiled strings file through idfaString, and the last two reuse
 * resources built elsewhere. The opt-in is what lets this code call the internal StringResource
 * and ResourceItem constructors.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

// The onboarding IDFA step's texts, stored at the end of the default strings file; the policy
// link's text and address are the shared privacy_policy and privacy_policy_url strings.

private fun idfaString(key: String, offset: Long, size: Long): StringResource = StringResource(
    "string:$key", key,
    setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", offset, size))
)

/**
 * Each value is built on first read and then reused. Its key also forms the resource id after the
 * string: prefix.
 */
val onboardingIdfaTitle: StringResource by lazy { idfaString("onboarding_idfa_title", 47725L, 81L) }
val onboardingIdfaSubtitle: StringResource by lazy { idfaString("onboarding_idfa_subtitle", 47807L, 88L) }
val idfaFirstBenefitTitle: StringResource by lazy { idfaString("idfa_first_benefit_title", 47896L, 52L) }
val idfaFirstBenefitText: StringResource by lazy { idfaString("idfa_first_benefit_text", 47949L, 79L) }
val idfaSecondBenefitTitle: StringResource by lazy { idfaString("idfa_second_benefit_title", 48029L, 57L) }
val idfaSecondBenefitText: StringResource by lazy { idfaString("idfa_second_benefit_text", 48087L, 80L) }
val idfaThirdBenefitTitle: StringResource by lazy { idfaString("idfa_third_benefit_title", 48168L, 56L) }
val idfaThirdBenefitText: StringResource by lazy { idfaString("idfa_third_benefit_text", 48225L, 71L) }
val onboardingIdfaAccept: StringResource by lazy { idfaString("onboarding_idfa_accept", 48297L, 42L) }
val privacyPolicyText: StringResource by lazy { idfaString("privacy_policy_text", 48340L, 51L) }
/**
 * These two come from ColorResources rather than idfaString, so their file and byte range are
 * whatever it supplies.
 */
val privacyPolicyUrl: StringResource by lazy { ColorResources.privacyPolicyUrl() }
val privacyPolicyLinkText: StringResource by lazy { ColorResources.privacyPolicy() }
