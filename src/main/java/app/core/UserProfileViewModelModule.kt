/*
 * Registers a Koin factory that builds UserProfileViewModel from UserProfileArgs and five other
 * definitions resolved from the container.
 */
package app.core

import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Both functions return a new module on each call, built the same way.
 */
fun userProfileModule() = createUserProfileModule()

fun createUserProfileModule() = module {
    defineUserProfileBean(this)
}

private fun defineUserProfileBean(module: Module) {
    // A factory, so each injection gets a new view model; UserProfileArgs must be resolvable when
    // it is requested.
    module.factory {
        val args = get<UserProfileArgs>()
        val userProfileRepository = get<UserProfileRepository>()
        val profileRepository = get<PersonalProfileRepository>()
        val messageDisplay = get<MessageDisplay>()
        val appContextHolder = get<ClipboardCopier>()
        val interestService = get<InterestService>()
        UserProfileViewModel(
            args = args,
            userProfileRepository = userProfileRepository,
            personalProfileRepository = profileRepository,
            notificationManager = messageDisplay,
            clipboardManager = appContextHolder,
            interestService = interestService,
        )
    }
}
