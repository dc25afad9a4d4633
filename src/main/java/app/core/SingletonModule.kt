/*
 * Builds a Koin module that registers one shared ScreenWakeService, built from the Context and
 * ActivityProvider held in the container.
 */
package app.core

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

abstract class SingletonModule {

    companion object {
        /**
         * This getter creates a new Module object on each access.
         */
        internal val singletonModule: Module
            get() = createSingletonModule()

        private fun createSingletonModule() = module {
            declareSingleton(this)
        }

        private fun declareSingleton(module: Module) {
            // bind also lets callers resolve this same single instance as ScreenWakeController.
            module.single<ScreenWakeService> {
                ScreenWakeService(
                    context = get<Context>(),
                    activityProvider = get<ActivityProvider>()
                )
            }.bind<ScreenWakeController>()
        }
    }
}
