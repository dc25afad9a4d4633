/*
 * Builds a Koin module that declares OnboardingAvatarViewModel as a factory and resolves its four
 * dependencies from the container.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

interface FactoryModule {

    companion object {
        /**
         * This getter builds a new Module on every access.
         */
        internal val factoryModule: Module
            get() = createFactoryModule()

        private fun createFactoryModule() = module {
            declareFactory(this)
        }

        private fun declareFactory(module: Module) {
            // factory produces a fresh view model on each resolution.
            module.factory { OnboardingAvatarViewModel(
                get<AvatarDataManager>(),
                get<StaticMediaProvider>(),
                get<ProfileMediaApi>(),
                get<OnboardingRepository>()
            ) }
        }
    }
}
