package app.core

/**
 * Guest wins over everything, then a recognised status. Only when status is null, blank or
 * unmapped does actionFlow decide. A null isGuest counts as not a guest.
 */
fun mapStatus(
        status: String?,
        actionFlow: String,
        isGuest: Boolean?
): AccountRole {

    if (isGuest == true)
        return AccountRole.AccountState.GuestAccountState

    val normalizedAccountStatus = status?.trim()?.ifEmpty { null }?.let(AccountStatus::fromValue)
    if (normalizedAccountStatus != null) {
        when (normalizedAccountStatus) {
            AccountStatus.Pending -> return AccountRole.AccountState.PendingAccountState
            AccountStatus.Active -> return AccountRole.AccountState.ActiveAccountState
            AccountStatus.Blocked -> return AccountRole.AccountState.BlockedAccountState
        }
    }

    val bubbleStyle = BubbleStyle.fromValue(actionFlow)
    // Exhaustive without else, so every BubbleStyle needs a branch here.
    return when (bubbleStyle) {
        BubbleStyle.White -> AccountRole.MatchMode.WhiteMatchMode
        BubbleStyle.Grey -> AccountRole.MatchMode.GreyMatchMode
        BubbleStyle.Combat -> AccountRole.MatchMode.CombatMatchMode
    }
}

/**
 * A null bio still yields a domain object, with both fields null.
 */
private fun BioResponse?.toGeoPoint() = PersonalBioDomain(
        currentBio = this?.currentBio,
        moderationBio = this?.bioOnModeration,
)

fun PersonalProfileResponse.toProfile() = PersonalProfileDomain(
        userId = UserId(id),
        humanReadableId = HumanReadableId(humanReadableId?.toInt() ?: 0),
        username = username?.toImageInfo(),
        age = birthDate
                ?.takeIf { it.isNotBlank() }
                ?.let(DateUtils::ageInYears)
                ?.let(DateUtils::ageOrDefault)
                ?.let(::Age),
        status = mapStatus(
                status = status,
                actionFlow = actionFlow,
                isGuest = isGuest
        ),
        earnings = UserEarnings.fromNumber(earnings ?: balance ?: 0),
        followers = FollowersCount.clampNonNegative(followers ?: 0),
        following = FollowingCount.coerceNonNegative(following ?: 0),
        location = Location.fromRaw(location),
        bioDomain = bio.toGeoPoint(),
        interests = interests ?: emptyList(),
        avatar = avatar.toOwdDto(),
        stories = stories?.map { it.toPhotoItem() } ?: emptyList(),
        gender = Gender.fromValue(gender),
        orientation = SexualPreference.fromValue(sexualPreference),
        deletedAt = deletedAt,
        spend = spend ?: 0,
        avgUsdSpend = avgUsdSpend ?: 0.0,
        mostExpensivePackageAmount = mostExpensivePackageAmount ?: 0,
        mostFrequentPackageAmount = mostFrequentPackageAmount ?: 0,
        matchRewardsBalance = matchRewardsBalance,
        paidStatus = (paidStatus?.let { paidStatusDomain(it) }
                ?: streamerPaidStatus?.let { paidStatusDomain(it) }
                ?: UserRole.FREE),
        hasPurchasedVipEligibleCoinPackage = hasPurchasedVipEligiblePackage ?: false
)

private fun PersonalUsernameResponse.toImageInfo(): PersonalUsername =
        PersonalUsername(
                currentName = currentName,
                nameOnModeration = nameOnModeration
        )

/**
 * A null avatar maps to an empty domain avatar, never null.
 */
private fun PersonalAvatar?.toOwdDto(): UserAvatarDomain {
    return this?.let { avatar ->
        UserAvatarDomain.create(
                photo = avatar.currentUrl,
                previewPhoto = avatar.currentPreviewUrl,
                mascotPhoto = avatar.mascotUrl,
                photoOnModeration = avatar.urlOnModeration,
                previewPhotoOnModeration = avatar.previewUrlOnModeration,
                moderationStatus = ModerationStatus.fromValue(avatar.moderationStatus),
        )
    } ?: UserAvatarDomain.createEmpty()
}

private fun BioAvatarResponse?.toOwdFallbackDto(): UserAvatarDomain {
    return this?.let { avatar ->
        UserAvatarDomain.fromUrls(
                photo = avatar.url,
                previewPhoto = avatar.previewUrl,
                mascotUrl = avatar.mascotUrl.orEmpty(),
                moderationStatus = ModerationStatus.Approved,
        )
    } ?: UserAvatarDomain.createEmpty()
}

private fun MemberInput.toPhotoItem(): UserStoryDomain = UserStoryDomain(
        url = videoUrl,
        previewUrl = previewUrl,
        id = id.normalizeId(),
        description = description,
        moderationStatus = ModerationStatus.fromValue(moderationStatus),
)
