/*
 * Converts the general settings response into the Profile domain model one field at a time,
 * passing values through unchanged. Only some names differ, such as offensiveWords becoming
 * blockedWords. The nested rate-us settings are converted by a chain of extensions: first per
 * platform, then per screen.
 */
package app.core

fun GeneralAppSettingsResponse.toProfile(): Profile {
    return Profile(
        userJoinTimeout = userJoinTimeout,
        maxDelayForVideoFramesSec = maxDelayForVideoFramesSec,
        nextMatchDelay = nextMatchDelay,
        minAndroidVersion = minAndroidVersion,
        minIosVersion = minIosVersion,
        modelProblemVersions = modelProblemVersions.toRange(),
        androidForceInstall = androidForceInstall,
        iosForceInstall = iosForceInstall,
        matchingSearchTimeout = matchingSearchTimeout,
        blockedWords = offensiveWords,
        isPdEnable = pdEnable,
        pdFaceModal = pdFaceModal,
        pdFrqwModal = pdFrqwModal,
        pdNsfwHardModer = pdNsfwHardModer,
        pdNsfwSoftModer = pdNsfwSoftModer,
        rateUsDomain = rateUs.toGroupPair()
    )
}

fun ProblemVersions.toRange(): PlatformProblemVersions {
    return PlatformProblemVersions(
        android = android,
        ios = ios,
    )
}

fun RateUs.toGroupPair(): RateUsDomain {
    return RateUsDomain(
        ios = ios.toGroup(),
        android = android.toGroup()
    )
}

fun RateUsPlatform.toGroup(): RateUsPlatformDomain {
    return RateUsPlatformDomain(
        enabled = enabled,
        rolesAllowed = rolesAllowed,
        screens = screens.map { it.toGroupItem() }
    )
}

/**
 * Screens are mapped one to one in list order, so an empty screens list gives an empty list.
 */
fun RateUsScreen.toGroupItem(): RateUsScreenDomain {
    return RateUsScreenDomain(
        name = name,
        isActive = isActive,
        geoExclude = geoExclude
    )
}
