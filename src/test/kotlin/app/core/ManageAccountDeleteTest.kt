package app.core

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Manage account (J64): the delete dialog deletes the account only when it is confirmed, and then
 * sends the user to login; a cancelled dialog leaves the account alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageAccountDeleteTest {

    private class Sessions : SessionRepository {
        var deletes = 0

        override suspend fun fetchSession(): Boolean {
            deletes++
            return true
        }

        override suspend fun clearSession() {}

        override suspend fun refreshToken() {}
    }

    @Test
    fun onlyTheConfirmedDialogDeletesTheAccount() {
        val sessions = Sessions()
        val viewModel = ManageAccountViewModel(sessions)
        val effects = mutableListOf<ManageAccountEffect>()
        val collecting = viewModel.scope.launch { viewModel.effect.collect { effects += it } }

        viewModel.onEvent(ManageAccountEvent.Confirm)
        viewModel.onEvent(ManageAccountEvent.Dismiss)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, sessions.deletes)
        assertEquals(listOf<ManageAccountEffect>(ManageAccountEffect.Confirm), effects)

        viewModel.onEvent(ManageAccountEvent.Submit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sessions.deletes)
        assertEquals(ManageAccountEffect.NavigateToLogin, effects.last())

        collecting.cancel()
        viewModel.onDestroy()
    }
}
