/*
 * Logs the current user id once, then logs the profile id each time profile loading emits, writing
 * null when no value is present.
 */
package app.core

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UserIdInitCollector(private val chatRoomLogic: ChatRoomLogic) {
	suspend operator fun invoke(scope: CoroutineScope) {
		chatRoomLogic.logger.d { "UserIdOnInit: ${chatRoomLogic.currentUserId}" }
		chatRoomLogic.chatRepository.profileLoading.map { it.getOrNull()?.id }.collectLatest {
			chatRoomLogic.logger.d { "UserId: $it" }
		}
	}
}
