/*
 * Registers the notification layer's Koin definitions as factories: default platform settings, a
 * permission handler bound as NotificationStore, an Android notifier bound as NotificationSender
 * and a push notifier bound as NotificationInitializer. Only the Context is a single, taken from
 * applicationContext. The notifier pulls Context, NotificationConfiguration and NotificationStore
 * from the same scope, so a NotificationConfiguration must be resolvable there.
 */
package app.core

import android.content.Context
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object NotificationModule {
    // should be initialized before use
    lateinit var applicationContext: Context

    /**
     * With createdAtStart false nothing is built when the module loads, so applicationContext is
     * first read when a Context is resolved.
     */
    val module: Module = module(createdAtStart = false) {
        defineModule(this)
    }

    private fun defineModule(module: Module) {
        module.factory {
            createPlatformSettings(this, it)
        }.bind<PlatformSettings>()

        module.single {
            createContext(this, it)
        }

        module.factory { AndroidPermissionHandler(get<Context>()) }
            .onOptions(null)
            .bind<NotificationStore>()

        module.factory {
            createNotificationPlatform(this, it)
        }.bind<NotificationSender>()

        module.factory { FirebasePushNotifier() }
            .onOptions(null)
            .bind<NotificationInitializer>()
    }

    private fun createPlatformSettings(scope: Scope, parametersHolder: ParametersHolder) = PlatformSettings.PlatformSettingsDefault

    private fun createContext(scope: Scope, parametersHolder: ParametersHolder): Context = applicationContext

    private fun createNotificationPlatform(scope: Scope, parametersHolder: ParametersHolder): AndroidNotifier {
        // The cast throws ClassCastException when the bound configuration is any variant other
        // than NotificationConfigImpl.
        val config = scope.get<NotificationConfiguration>() as NotificationConfiguration.NotificationConfigImpl
        // Context and store resolve by type, giving the cached Context and a new
        // AndroidPermissionHandler.
        return AndroidNotifier(
            context = scope.get(),
            config = config,
            notificationChannel = NotificationChannelCreator(scope.get(), config.notificationChannelData),
            notificationStore = scope.get()
        )
    }
}
