package app.core

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import arrow.core.Either
import arrow.core.Option
import arrow.core.none
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Debug menu (J67): from the settings screen it opens only after the exact unlock password; a
 * wrong one, or the right one with a stray space, opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsDebugGateTest {

    // No profile is loaded; the settings screen reads only these two.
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

    private class NoContact : ContactService {
        override suspend fun shareText() {}
        override suspend fun sendFeedback(): Boolean = true
        override suspend fun acceptTerms() {}
        override suspend fun acceptPolicy() {}
    }

    @Test
    fun debugMenuOpensOnlyWithTheExactPassword() {
        val dir: File = Files.createTempDirectory("settings").toFile()
        val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(scope = storeScope) { File(dir, "profile.preferences_pb") }
        val viewModel = SettingsViewModel(NoContact(), NoProfile(), ProfileDataStore(dataStore))
        val actions = mutableListOf<ScreenAction>()
        val collecting = viewModel.scope.launch { viewModel.actionFlow.collect { actions += it } }

        // The list itself offers no debug row while the floating debug menu flag is off.
        assertTrue(viewModel.uiState.value.settingsItems.flatten().none { it.id == SettingsItemId.DEBUG })

        viewModel.handleEvent(SettingsUiEvent.TriggerDebugUnlock)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<ScreenAction>(ScreenAction.UnlockReason.DebugUnlock.INSTANCE), actions)

        viewModel.handleEvent(SettingsUiEvent.SubmitDebugPassword("lola"))
        viewModel.handleEvent(SettingsUiEvent.SubmitDebugPassword(" ailola"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, actions.size)

        viewModel.handleEvent(SettingsUiEvent.SubmitDebugPassword("ailola"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScreenAction.Debug.INSTANCE, actions.last())

        collecting.cancel()
        viewModel.onDestroy()
        storeScope.cancel()
        dir.deleteRecursively()
    }
}
