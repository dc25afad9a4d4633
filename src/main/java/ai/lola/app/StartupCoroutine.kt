/*
 * Runs app startup inside the caller's CoroutineScope. It first resolves services from Koin and
 * runs AppsFlyer setup on the calling thread. It then launches two IO jobs and returns without
 * waiting for them. The same service references and lazy holders go to both AppsFlyer setup and
 * the install-referrer job.
 */
package ai.lola.app

import app.core.AuthService
import app.core.AutoLoginContract
import app.core.CrashReporter
import app.core.DeviceInfo
import app.core.FileStorage
import app.core.HistoryRouteHandler
import app.core.StartupInitializer
import app.core.LazyValue2
import app.core.PersonalProfileRepository
import app.core.RemoteApi
import app.core.SessionRepository
import app.core.error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.Koin

/**
 * Стартовая инициализация приложения.
 *
 * Поток:
 *    1. Зависимости берутся из корневого scope Koin, профиль и сессия — лениво
 *    2. Инициализация AppsFlyer; ошибка только логируется
 *    3. Параллельно на Dispatchers.IO: runInstallReferrer и
 *       инициализация crashReporter, затем initializer
 */
fun CoroutineScope.startupCoroutine(koin: Koin, application: LolaApplication) {
    // These koin.get calls are outside runCatching, so a missing definition throws before
    // AppsFlyer setup or either job starts.
    val autoLogin: AutoLoginContract = koin.get()
    val initializer: StartupInitializer = koin.get()
    val crashReporter: CrashReporter = koin.get()
    val fileStorage: FileStorage = koin.get()
    val authService: AuthService = koin.get()
    val historyRouteHandler: HistoryRouteHandler = koin.get()
    // The repository is resolved from Koin only when value is first read.
    val profileRepository: LazyValue2<PersonalProfileRepository> = lazy { koin.get<PersonalProfileRepository>() }
    val sessionRepository: LazyValue2<SessionRepository> = lazy { koin.get<SessionRepository>() }
    val deviceInfo: DeviceInfo = koin.get()
    val remoteApi: RemoteApi = koin.get()

    // Инициализация AppsFlyer; сбой не прерывает старт.
    runCatching {
        // AppsFlyer setup gets local names under other parameter names, such as authService as
        // deviceInfoService. runInstallReferrer uses the same pairing.
        application.runAppsFlyerInit(
            deviceInfoService = authService,
            autoLoginManager = autoLogin,
            lazyProfileRepository = profileRepository,
            appInfo = deviceInfo,
            featureFlagsService = remoteApi,
            attributionService = historyRouteHandler,
            authStorage = fileStorage,
            lazyManageAccountRepository = sessionRepository,
        )
    }.onFailure { e ->
        application.logger.error(throwable = e) { "AppsFlyer: init failed" }
    }

    // Параллельно — две фоновые задачи.
    launch(Dispatchers.IO) {
        application.runInstallReferrer(
            autoLoginManager = autoLogin,
            deviceInfoService = authService,
            lazyProfileRepository = profileRepository,
            authStorage = fileStorage,
            lazyManageAccountRepository = sessionRepository,
            featureFlagsService = remoteApi,
            attributionService = historyRouteHandler,
        )
    }

    // Inside this job, initializer runs only after crashReporter.initialize returns, and is
    // skipped if that call throws.
    launch(Dispatchers.IO) {
        crashReporter.initialize()
        initializer.initialize()
    }
}
