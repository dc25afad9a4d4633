package app.core

import kotlinx.coroutines.flow.first

/**
 * Holds back work that calls the backend as the signed-in user until that user's profile is
 * loaded, i.e. until the backend session stands.
 */
class IdentityGate(private val personalProfileRepository: PersonalProfileRepository) {
    private val logger = TaggedLogger.withTag("IdentityGate")

    suspend fun awaitReady(reason: String) {
        if (personalProfileRepository.profileLoading.value.isSome()) return
        logger.d { "$reason: waiting for the signed-in profile" }
        personalProfileRepository.profileLoading.first { it.isSome() }
    }
}
