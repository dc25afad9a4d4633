/*
 * Runs as a WorkManager coroutine job that posts a limited-time coin offer system notification.
 * doWork first suspends until the profile repository emits a loaded profile, then checks that the
 * role has the BuyCoins permission. Only then does it build the body and pass it to
 * showNotification, whose Either result becomes the worker Result. Dependencies come from Koin
 * through inject, so they resolve lazily on first use inside doWork.
 */
package ai.lola.app.feature.coinshop.data.impl

import app.core.AccountRole
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.core.CoinDiscounts
import app.core.NotificationApi
import app.core.Permission
import app.core.PersonalProfileRepository
import app.core.UserAccessState

import arrow.core.Either

import co.touchlab.kermit.Logger

import kotlinx.coroutines.flow.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SpecialOfferWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {
    private val log = Logger.withTag("SpecialOfferWorker")

    private val stateStore: PersonalProfileRepository by inject()
    private val notificationService: NotificationApi by inject()

    override suspend fun doWork(): Result {
        log.d { "Starting special offer notification work" }

        // Skip the notification if the user's role lacks the BuyCoins permission
        val profile = stateStore.profileLoading.first { it.isSome() }.getOrNull()
        val userRole = profile?.role
        // A missing profile or role counts as no access, so the notification is skipped rather
        // than shown.
        val hasBuyAccess = userRole != null &&
            AccountRole.AccessChecks.hasPermission(userRole, Permission.BuyCoins)
        if (!hasBuyAccess) {
            log.d { "Skipping special offer notification: user role has no BuyCoins permission" }
            // Success, not failure, so WorkManager treats a skipped notification as finished work
            // and does not retry it.
            return Result.success()
        }

        return try {
            // The caller may pass a custom body under this input key; without it the discount
            // badge text is used.
            val notificationBody = inputData.getString("notification_body")
                ?: CoinDiscounts.badgeText()
            showNotification(notificationBody)
        } catch (e: Exception) {
            log.e(e) { "Failed to show special offer notification" }
            // Any exception while building or sending the notification becomes failure, which
            // WorkManager does not retry.
            Result.failure()
        }
    }

    private suspend fun showNotification(body: String): Result {
        val deepLinkData = mapOf("deeplink_screen" to "fullShop")
        return when (val result = notificationService.showSystemNotification(
            null,
            "🤑 LIMITED TIME OFFER",
            body,
            null,
            deepLinkData
        )) {
            is Either.Right -> {
                log.d { "Special offer notification requested through NotificationService: $body" }
                Result.success()
            }
            is Either.Left -> {
                // A Left from the notification service also yields failure; its value is only
                // logged.
                log.e { "Failed to route special offer notification through NotificationService: ${result.value}" }
                Result.failure()
            }
        }
    }

    companion object
}
