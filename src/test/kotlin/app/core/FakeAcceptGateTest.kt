/*
 * Runs FakeAcceptLogic through four matches against a RemoteApi that Koin provides, whose flag
 * values come from overrides stored in a DataStore file in a temporary directory. The overrides
 * are set and Koin is started before the logic is built. The local match helper fixes every input
 * except the role, so only the role and the number of earlier matches change between calls.
 * Teardown stops Koin and deletes the directory so that the next test can start its own.
 */
package app.core

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/**
 * The fake "accept for 10 coins" offer in matching (J40/J71) is kept behind ViewAcceptFor10Coins
 * and, with the matching filter v2 flag on, comes back on every fake_accept_for_fake_actors_frequency-th
 * match with the Both filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FakeAcceptGateTest {
    private val dir: File = Files.createTempDirectory("fake-accept").toFile()
    private val scopeOwner = object : CallScopeOwner {
        // The Unconfined dispatcher runs launched work on the calling thread until its first
        // suspension, and SupervisorJob keeps one failing child from cancelling the others.
        override val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    }

    @After
    fun stop() {
        // Koin refuses a second startKoin while one is running, so each test has to stop it.
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun onlyPermittedRoleGetsFakePriceEverySecondMatch() = runBlocking {
        val overrides = FeatureFlagOverrides(
            PreferenceDataStoreFactory.create(produceFile = { File(dir, "flags.preferences_pb") }),
        )
        overrides.setOverride("matching_filter_v2_enabled", "test_group")
        overrides.setOverride("fake_accept_for_fake_actors_frequency", "2")
        overrides.setOverride("fake_accept_price_coins", "10")
        startKoin {
            modules(module { single<RemoteApi> { FeatureFlagsOverride(RemoteFeatureFlags(), overrides) } })
        }
        val logic = FakeAcceptLogic(scopeOwner)

        suspend fun match(role: AccountRole) = logic.findFakeAcceptPrice(
            identity = role,
            chatMessagesCount = 0,
            userGender = Gender.MALE,
            profileGender = Gender.FEMALE,
            filterChoice = FilterChoice.Both,
            matchType = MatchType.USER_WITH_AGORA_ACTOR,
        )

        // With the frequency at 2, Grey gets no price on either of its matches, while Combat gets
        // none on its first match and the 10-coin price on its second.
        assertNull(match(AccountRole.MatchMode.Grey))
        assertNull(match(AccountRole.MatchMode.Grey))
        assertNull(match(AccountRole.MatchMode.Combat))
        assertEquals(10, match(AccountRole.MatchMode.Combat))
    }
}
