/*
 * Fetches a PersonalProfileRepository and a ChatRepository from Koin when it is created, and takes
 * its coroutine scope from the parent provider by delegation.
 */
package app.core

import org.koin.core.component.get

class ScopedComponent(parentContext: CoroutineScopeProvider) :
    KoinAccessor,
    CoroutineScopeProvider by parentContext,
    CoroutineLauncher {
    val viewModel: PersonalProfileRepository = get()

    val router: ChatRepository = get()
}
