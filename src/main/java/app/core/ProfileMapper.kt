/*
 * Turns personal-profile responses into domain models. toProfile is the entry point: it calls
 * mapStatus to pick one AccountRole and uses private helpers for bio, username, avatar and
 * stories, filling missing numbers, lists and avatars with zero, empty lists or empty objects.
 * mapStatus decides in a fixed order: guest flag first, then a non-blank account status, then the
 * action flow.
 */
package app.core

fun mapStatus(
        status: String?,
        actionFlow: String,
        isGuest: Boolean?
): AccountRole {

    // Only an explicit true marks a guest; null and false both fall through to the status check.
    if (isGuest == true)
        return AccountRole.AccountState.Guest

    // Surrounding whitespace is trimmed and an empty result becomes null, so a status of only
    // spaces skips straight to the action flow.
    val normalizedAccountStatus = status?.trim()?.ifEmpty { null }?.let(AccountStatus::fromValue)
    if (normalizedAccountStatus != null) {
        when (normalizedAccountStatus) {
            AccountStatus.Pending -> return AccountRole.AccountState.Pending
            AccountStatus.Active -> return AccountRole.AccountState.Active
            AccountStatus.Blocked -> return AccountRole.AccountState.Blocked
        }
    }

    // Reached only without a guest flag or a usable status; toProfile passes an empty string here
    // when actionFlow is missing.
    val bubbleStyle = BubbleStyle.fromValue(actionFlow)
    return when (bubbleStyle) {
        BubbleStyle.White -> AccountRole.MatchMode.White
        BubbleStyle.Grey -> AccountRole.MatchMode.Grey
        BubbleStyle.Combat -> AccountRole.MatchMode.Combat
    }
}

/**
 * A null bio response still yields a domain object, with both fields null.
 */
private fun BioResponse?.toGeoPoint() = PersonalBioDomain(
        currentBio = this?.currentBio,
        bioOnModeration = this?.bioOnModeration,
)

/**
 * Values fall back in order, e.g. earnings then balance then 0, and paidStatus then
 * streamerPaidStatus then FREE; a blank birthDate gives a null age instead of being parsed.
 */
fun PersonalProfileResponse.toProfile() = PersonalProfileDomain(
        id = UserId(id),
        humanReadableId = HumanReadableId(humanReadableId),
        username = username?.toImageInfo(),
        age = birthDate
                ?.takeIf { it.isNotBlank() }
                ?.ageInYears()
                ?.let(::Age),
        role = mapStatus(
                status = status,
                actionFlow = actionFlow.orEmpty(),
                isGuest = isGuest
        ),
        balance = UserEarnings.fromNumber(earnings ?: balance ?: 0),
        followers = FollowersCount.of(followers ?: 0),
        following = FollowingCount.coerceNonNegative(following ?: 0),
        location = Location.ofNullable(location),
        bio = bio.toGeoPoint(),
        interests = interests ?: emptyList(),
        avatar = avatar.toOwdDto(),
        stories = stories?.map { it.toPhotoItem() } ?: emptyList(),
        gender = Gender.fromValue(gender),
        sexualPreference = SexualPreference.fromValue(sexualPreference),
        deletedAt = deletedAt,
        spend = spend ?: 0,
        avgUsdSpend = avgUsdSpend ?: 0.0,
        mostExpensivePackageAmount = mostExpensivePackageAmount ?: 0,
        mostFrequentPackageAmount = mostFrequentPackageAmount ?: 0,
        matchRewardsBalance = matchRewardsBalance,
        paidStatus = paidStatus ?: streamerPaidStatus ?: PaidStatus.FREE,
        hasPurchasedVipEligiblePackage = hasPurchasedVipEligiblePackage ?: false
)

private fun UsernameResponse.toImageInfo(): PersonalUsernameDomain =
        PersonalUsernameDomain(
                currentName = currentName,
                nameOnModeration = nameOnModeration
        )

/**
 * With no avatar response the result is the empty avatar from createEmpty rather than null.
 */
private fun PersonalAvatar?.toOwdDto(): UserAvatarDomain {
    return this?.let { avatar ->
        UserAvatarDomain.create(
                currentUrl = avatar.currentUrl,
                currentThumbnailUrl = avatar.currentPreviewUrl,
                mascotUrl = avatar.mascotUrl,
                urlOnModeration = avatar.urlOnModeration,
                thumbnailUrlOnModeration = avatar.previewUrlOnModeration,
                moderationStatus = ModerationStatus.fromValue(avatar.moderationStatus),
        )
    } ?: UserAvatarDomain.createEmpty()
}

/**
 * This avatar shape carries no moderation data, so it is mapped as Approved, and a missing mascot
 * URL becomes an empty string.
 */
private fun UserAvatarResponse?.toOwdFallbackDto(): UserAvatarDomain {
    return this?.let { avatar ->
        UserAvatarDomain.create(
                currentUrl = avatar.url,
                currentThumbnailUrl = avatar.thumbnailUrl,
                mascotUrl = avatar.mascotUrl.orEmpty(),
                moderationStatus = ModerationStatus.Approved,
        )
    } ?: UserAvatarDomain.createEmpty()
}

private fun Story.toPhotoItem(): UserStoryDomain = UserStoryDomain(
        videoUrl = videoUrl,
        previewUrl = previewUrl,
        id = StoryId(id),
        description = description,
        moderationStatus = ModerationStatus.fromValue(moderationStatus),
)
