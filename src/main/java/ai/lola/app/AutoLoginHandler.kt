package ai.lola.app

import android.provider.Settings
import app.core.AuthService
import app.core.AutoLoginContract
import app.core.FileStorage
import app.core.LazyValue2
import app.core.LogLevel2
import app.core.PersonalProfileRepository
import app.core.Status
import app.core.minLevel

/**
 * Saves a streamer login token that arrived through a link, together with the AppsFlyer user agent
 * and this device's id, for the login screen's token login. A user who is already signed in with a
 * role that has no auto login is switched to the token's account at once, and the device info is
 * then synced.
 */
internal class AutoLoginHandler(
    private val application: LolaApplication,
    private val tokenStore: AutoLoginContract,
    private val token: String,
    private val afUserAgent: String?,
    private val authStorage: FileStorage,
    private val lazyProfileRepository: LazyValue2<PersonalProfileRepository>,
    private val lazyManageAccountRepository: LazyValue2<*>,
    private val deviceInfoService: AuthService,
) {
    suspend fun run() {
        try {
            val deviceId = Settings.Secure.getString(
                application.contentResolver,
                Settings.Secure.ANDROID_ID
            ).orEmpty()
            tokenStore.saveAutoLoginData(token, afUserAgent.orEmpty(), deviceId)
            log(LogLevel2.Debug, "saveStreamerLoginToken: token saved, userAgent=${afUserAgent != null}")

            // Signed-out users log in with the saved token from the login screen.
            if (!application.canAutoLoginSilently(authStorage, lazyProfileRepository)) return

            val status = tokenStore.performAutoLogin()
            log(LogLevel2.Debug, "saveStreamerLoginToken: silent auto login status=$status")
            if (status is Status.Loading) {
                deviceInfoService.syncDeviceInfo()
            }
        } catch (t: Throwable) {
            log(LogLevel2.Warn, "saveStreamerLoginToken failed: ${t.message}")
        }
    }

    private fun log(level: LogLevel2, msg: String) {
        val lg = application.logger
        if (lg.config.minLevel <= level) {
            lg.log(level, lg.tag, null, msg)
        }
    }
}
