package app.core

import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs
import ai.lola.app.feature.following_and_followers.navigation.FollowingFollowersOption
import android.app.Application
import androidx.paging.PagingData
import arrow.core.Either
import arrow.core.Option
import arrow.core.none
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J31: the button of a follow-list row, built by the app's own row mapping. A follower not yet
 * followed back is followed; a user one follows gets their chat room opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowListActionTest {

    private class Lists : FollowingAndFollowersRepository {
        val followed = mutableListOf<UserId>()
        override fun getPagingData(type: FollowType): Flow<PagingData<FollowingAndFollowersDomain>> =
            flowOf(PagingData.empty())
        override suspend fun unfollowUser(userId: UserId): Boolean = TODO()
        /**
         * This returns the result of add, which is always true for a MutableList, so every follow
         * reports success.
         */
        override suspend fun followUser(userId: UserId): Boolean = followed.add(userId)
        override suspend fun sendFollowingCrush(userId: UserId): Boolean = TODO()
        override fun observeFollowState(userId: UserId): Flow<Boolean> = TODO()
    }

    // No profile is loaded; the list reads only profileLoading.
    private class NoProfile : PersonalProfileRepository {
        override val profileLoading: StateFlow<Option<PersonalProfileDomain>> = MutableStateFlow(none())
        override val profileState: StateFlow<ProfileSettingsResponse> = MutableStateFlow(ProfileSettingsResponse())
        override val vipEligibility: StateFlow<VipEligibilityState> get() = TODO()
        override suspend fun loadProfile(): Either<AppError, PersonalProfileDomain> = TODO()
        override suspend fun refreshProfile(): Either<AppError, PersonalProfileDomain> = TODO()
        override suspend fun updatePersonalProfile(
            name: String?, age: Age?, location: String?, bio: String?, interests: List<String>?,
            gender: Gender?, sexualPreference: SexualPreference?,
        ): Either<AppError, PersonalProfileDomain> = TODO()
        override suspend fun applyProfileUpdate(profile: ProfileSettingsResponse): Either<AppError, ProfileSettingsResponse> = TODO()
        override suspend fun getLocalProfile(): Option<LocalProfileInfo> = TODO()
        override suspend fun withProfileLock(transform: (LocalProfileInfo) -> LocalProfileInfo): Either<StorageError, Unit> = TODO()
    }

    /**
     * Both rows share the same user data apart from the id. Only type and mutual are parameters,
     * and mutual is false in both rows used below.
     */
    private fun entry(id: String, type: FollowType, mutual: Boolean) = FollowingAndFollowersDomain(
        id = UserId(id),
        user = MinUserDomain(
            UserId(id), HumanReadableId(7), TextValidator("Ana"), Age(25), Gender.FEMALE,
            isOnline = true, isFollowing = false, isFollowedBy = true, actionFlow = BubbleStyle.White,
            earnings = UserEarnings(40), avatar = UserAvatarDomain.createEmpty(), stories = emptyList(),
        ),
        type = type,
        online = true,
        mutual = mutual,
    )

    @Test
    fun followerIsFollowedBackAndFollowedUserOpensTheChat() = runBlocking {
        val lists = Lists()
        // The proxy's handler ignores the method and its arguments and throws on every call, so
        // any use of the AuthRepository during these clicks fails the test.
        val viewModel = FollowingAndFollowersViewModel(
            FollowingAndFollowersArgs(true, FollowingFollowersOption.Followers),
            lists,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, _, _ ->
                error("not used by the follow list")
            } as AuthRepository,
            NoProfile(),
            RefreshSignals(),
        )

        // The row comes from the app's own toViewState with role None, so the button under test is
        // the one that mapping gives a Followers row that is not mutual.
        val follower = entry("u1", FollowType.Followers, mutual = false).toViewState(ChoiceOption.Followers, AccountRole.None)
        viewModel.onEvent(UserAction.ClickActionButton(follower))
        assertEquals(listOf(UserId("u1")), lists.followed)

        val followee = entry("u2", FollowType.Following, mutual = false).toViewState(ChoiceOption.Following, AccountRole.None)
        viewModel.onEvent(UserAction.ClickActionButton(followee))
        // first() suspends until the view model emits a navigation command, and the cast throws if
        // that command is anything other than OpenChatRoom.
        val command = viewModel.navigationFlow.first() as NavigationCommand.OpenChatRoom
        assertEquals("u2", command.chatRoomId.userId)
        // The followee click must not follow anyone, so the list still holds only u1.
        assertEquals(listOf(UserId("u1")), lists.followed)
    }
}
