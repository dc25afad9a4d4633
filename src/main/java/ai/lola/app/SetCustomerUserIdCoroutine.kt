package ai.lola.app

import app.core.LazyValue2
import app.core.PersonalProfileRepository
import app.core.debug
import com.appsflyer.AppsFlyerLib

/**
 * Повторный setCustomerUserId после старта: передаёт в AppsFlyer id
 * загруженного профиля, если он есть и не пустой. Ошибки игнорируются.
 */
suspend fun setCustomerUserIdPostStart(
    sessionStore: LazyValue2<PersonalProfileRepository>,
    application: LolaApplication,
) {
    runCatching {
        // A failure while reading the profile becomes null instead of aborting.
        val accountId = runCatching {
            sessionStore.value.profileLoading.value
                .getOrNull()?.id?.value
        }.getOrNull()
        // Null, empty and whitespace-only ids are skipped.
        if (!accountId.isNullOrBlank()) {
            AppsFlyerLib.getInstance().setCustomerUserId(accountId)
            application.logger.debug { "AppsFlyer: setCustomerUserId=$accountId (post-start)" }
        }
    }
}
