package ai.lola.app

import app.core.ProfileRepository
import com.appsflyer.AppsFlyerLib

/**
 * Повторный setCustomerUserId после старта: передаёт в AppsFlyer id
 * загруженного профиля, если он есть и не пустой. Ошибки игнорируются.
 */
suspend fun setCustomerUserIdPostStart(
    sessionStore: Lazy<ProfileRepository>,
    application: LolaApplication,
) {
    runCatching {
        // A failure while reading the profile becomes null instead of aborting.
        val accountId = runCatching {
            sessionStore.value.profileLoading.value
                .getOrNull()?.id
        }.getOrNull()
        // Null, empty and whitespace-only ids are skipped.
        if (!accountId.isNullOrBlank()) {
            AppsFlyerLib.getInstance().setCustomerUserId(accountId)
            application.logger.debug { "AppsFlyer: setCustomerUserId=$accountId (post-start)" }
        }
    }
}
