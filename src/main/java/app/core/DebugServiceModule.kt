/*
 * Registers two Koin singletons, InAppNotifier and NotificationRouter, each built from one
 * injected dependency; declareDefinitions adds them to an existing module, and createModule puts
 * them in a new one.
 */
package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

object DebugServiceModule {
    fun createModule() = module {
        declareDefinitions(this)
    }

    fun declareDefinitions(
        module: Module
    ) {
        module.run {
            // The explicit type argument sets the primary binding type, and addSecondaryTypes adds
            // further types to it.
            single<InAppNotifier> {
                InAppNotifier(get())
            }.onOptions { addSecondaryTypes() }

            single {
                NotificationRouter(get())
            }
        }
    }

    private fun BeanDefinition<*>.addSecondaryTypes() {
        // The same singleton also resolves as InAppNotificationManager and as MessageDisplay.
        secondaryTypes += InAppNotificationManager::class
        secondaryTypes += MessageDisplay::class
    }
}
