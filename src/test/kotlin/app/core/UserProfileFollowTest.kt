package app.core

import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import com.sytevel.feature.db.model.ProfilePostEntity
import android.app.Application
import android.os.Looper
import androidx.paging.PagingData
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import arrow.core.Option
import arrow.core.none
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J33: "Follow" in another user's profile actions sheet follows that user through the follow
 * repository, and the top bar shows the just-followed state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileFollowTest {

    /**
     * Records the argument of each followUser call in followed. observeFollowState answers a flow
     * holding false; every other member throws if reached.
     */
    private class Follows : FollowingAndFollowersRepository {
        val followed = mutableListOf<UserId>()
        override fun getPagingData(type: FollowType): Flow<PagingData<FollowingAndFollowersDomain>> = TODO()
        override suspend fun unfollowUser(userId: UserId): Boolean = TODO()
        /**
         * MutableList.add always returns true, so followUser reports success for every call,
         * duplicates included.
         */
        override suspend fun followUser(userId: UserId): Boolean = followed.add(userId)
        override suspend fun sendFollowingCrush(userId: UserId): Boolean = TODO()
        /**
         * A new StateFlow that nothing updates, so observers only ever see false.
         */
        override fun observeFollowState(userId: UserId): Flow<Boolean> = MutableStateFlow(false)
    }

    // The profile screen only reads the lists; nothing arrives from the backend in this test.
    private class Profiles : UserProfileRepository {
        /**
         * observeProfile completes without a value, observePosts emits one null, and getUserPosts
         * emits one empty PagingData. refreshProfile, setFollowing and observeUser throw if
         * reached.
         */
        override fun observeProfile(userId: UserId): Flow<Either<MediaCompressionError, UserProfile>> = emptyFlow()
        override suspend fun refreshProfile(userId: UserId): Either<MediaCompressionError, UserProfile> = TODO()
        override suspend fun setFollowing(userId: UserId, isFollowing: Boolean): Boolean = TODO()
        override fun observeUser(userId: UserId): Flow<UserProfile?> = TODO()
        override fun observePosts(userId: UserId): Flow<List<ProfilePostEntity>?> = flowOf(null)
        override fun getUserPosts(userId: UserId): Flow<PagingData<PostItem>> = flowOf(PagingData.empty())
    }

    /**
     * Only the two StateFlow properties answer: profileLoading holds none() and profileState holds
     * a default ProfileSettingsResponse.
     */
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
     * getUserInterestsWithMatching answers none() for any user id; reading catalog throws.
     */
    private class NoInterests : InterestService {
        override val catalog: InterestCatalog get() = TODO()
        override suspend fun getUserInterestsWithMatching(userId: String): Option<List<InterestWithStatus>> = none()
    }

    @After
    fun stop() {
        // Clears the global Koin context, so the next test's startKoin does not fail on an already
        // started context.
        stopKoin()
    }

    @Test
    fun followFromActionsSheetFollowsTheUser() {
        val follows = Follows()
        // The registered instance is the same follows object that the assertions below read.
        startKoin { modules(module { single<FollowingAndFollowersRepository> { follows } }) }
        // isFollowing = false, so the profile starts out not followed.
        val user = MinUserDomain(
            UserId("u1"), HumanReadableId(7), TextValidator("Ana"), Age(25), Gender.FEMALE,
            isOnline = true, isFollowing = false, isFollowedBy = false, actionFlow = BubbleStyle.White,
            earnings = UserEarnings(40), avatar = UserAvatarDomain.createEmpty(), stories = emptyList(),
        )
        // notificationManager is a proxy whose every call throws, so the test fails if following
        // shows any message.
        val viewModel = UserProfileViewModel(
            args = UserProfileArgs(userId = "u1", name = "Ana", minUserDomain = user),
            userProfileRepository = Profiles(),
            personalProfileRepository = NoProfile(),
            notificationManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessageDisplay::class.java)) { _, _, _ ->
                error("no message is shown when following")
            } as MessageDisplay,
            clipboardManager = ClipboardCopier(ApplicationProvider.getApplicationContext()),
            interestService = NoInterests(),
        )

        viewModel.onEvent(UserProfileEvent.BottomSheetAction(UserProfileActionsEvent.Follow))
        // Runs the tasks queued on the main looper, so work started by the event has finished
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Equality with a one-element list shows that followUser ran exactly once, with the user
        // id from the args.
        assertEquals(listOf(UserId("u1")), follows.followed)
        // JustFollowedState is expected even though observeFollowState only ever gives false.
        assertEquals(FollowState.JustFollowedState, viewModel.state.value.topBar.followState)
    }
}
