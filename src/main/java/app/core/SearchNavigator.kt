package app.core

import kotlinx.coroutines.flow.first
import org.koin.core.component.get
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Decides whether the matching search may offer to switch the gender filter to the user's sexual
 * preference. The offer needs the MatchingSwitchToSexualPreferencePrompt permission and a men or women
 * preference, and is made at most once per instance, so the search goes on to start matching after it.
 */
class SearchNavigator(private val context: CallScopeOwner) :
    ServiceLocator, CallScopeOwner by context {
    private val profileRepository: PersonalProfileRepository = get()

    private val offered = AtomicBoolean(false)

    suspend fun canSwitch(): Boolean {
        if (offered.get()) return false
        val profile = profileRepository.profileLoading()
            .first { it.isSome() }
            .getOrNull() ?: return false
        if (!AccountRole.AccessChecks.hasPermission(profile.role, Permission.MatchingSwitchToSexualPreferencePrompt)) {
            return false
        }
        // Only a man or woman preference is a filter to switch to; without one there is nothing to offer.
        val preference = profile.sexualPreference
        if (preference == null || preference == SexualPreference.BOTH) return false
        return offered.compareAndSet(false, true)
    }
}
