/*
 * Assembles the Koin modules for rating a conversation. Its own module registers a
 * RateConversationViewModel factory that takes navigation arguments. The returned list adds the
 * modules from DownloadUtils, serviceModule2 and screenshotModule alongside it.
 */
package app.core

import ai.lola.app.feature.rate_conversation.navigation.RateConversationArgs
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun getRateConversationModules(): List<Module> {
    return listOf(
        createRateConversationModule(),
        DownloadUtils.createDownloadModule(),
        serviceModule2(),
        screenshotModule(),
    )
}

fun createRateConversationModule() = module {
    defineRateConversationModule(this)
}

fun defineRateConversationModule(module: Module) {
    module.apply {
        // The destructured args must be passed as a parameter when the view model is requested,
        // otherwise resolution fails.
        factory<RateConversationViewModel> { (args: RateConversationArgs) ->
            createRateConversation(this, args)
        }
    }
}

fun createRateConversation(scope: Scope, args: RateConversationArgs): RateConversationViewModel {
    val repository: GiftsRepository = scope.get()
    val profileRepository: PersonalProfileRepository = scope.get()
    val messageDisplay: MessageDisplay = scope.get()
    val callService: CallService = scope.get()

    return RateConversationViewModel(
        args,
        repository,
        profileRepository,
        messageDisplay,
        callService)
}
