/*
 * Builds a Koin module that registers one shared GiftService. The service is assembled from six
 * injected dependencies plus the coroutine scope taken from ApplicationCoroutineScopeHolder.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun giftModule(): Module = module {
    declareRepository(this)
}

fun declareRepository(receiver: Module): Unit {
    val definition: Scope.(ParametersHolder) -> GiftService = {
        val giftRepository = get<GiftRepository>()
        val authRepository = get<AuthRepository>()
        val profileRepository = get<PersonalProfileRepository>()
        val socketService = get<ChatMessageSocketService>()
        val profileStorage = get<ProfileStorage>()
        val giftAnalytics = get<GiftAnalytics>()
        GiftService(giftRepository, authRepository, profileRepository, socketService, profileStorage, giftAnalytics, get<ApplicationCoroutineScopeHolder>().scope)
    }
    // single keeps one instance for the Koin application, and bind makes that same instance
    // resolvable as ServiceMarker too.
    receiver.single(definition = definition) bind ServiceMarker::class
}
