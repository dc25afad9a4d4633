/*
 * Builds the Koin module for settings, a singleton FeatureFlagOverrides, a singleton RemoteApi and
 * a named suspend lambda. The RemoteApi is wrapped in FeatureFlagsOverride only when
 * FeatureFlags.enabled. The lambda resolves that same RemoteApi.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

object SettingsModule {

    fun createModule(): Module {
        return module {
            defineBindings()
        }
    }

    private fun Module.defineBindings() {
        singleOf(::FeatureFlagOverrides)

        single<RemoteApi> {
            createSettingsRepository(this, it)
        }

        single(named("isSocketStickySessionEnabled")) {
            createStickySessionToggle(this, it)
        }
    }

    private fun createSettingsRepository(
        scope: Scope,
        holder: ParametersHolder
    ): RemoteApi {
        val original = RemoteFeatureFlags()
        // Read once, when the singleton is first created, so later flag changes do not rewrap it.
        return if (FeatureFlags.isEnabled()) {
            FeatureFlagsOverride(original, scope.get<FeatureFlagOverrides>())
        } else {
            original
        }
    }

    private fun createStickySessionToggle(
        scope: Scope,
        holder: ParametersHolder
    ): suspend () -> Boolean {
        // Resolved when the lambda is created, and each call of the lambda invokes loadDrafts
        // again.
        val remoteApi = scope.get<RemoteApi>()
        return {
            remoteApi.loadDrafts()
        }
    }
}
