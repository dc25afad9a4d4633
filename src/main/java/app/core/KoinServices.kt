/*
 * Holds Koin-injected services and refreshes the user in the background through the device-info
 * service on an IO-dispatcher coroutine scope. Koin resolves each service lazily on first access,
 * so only the refresh path resolves one here.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("unused")
class KoinServices : KoinComponent {
    val logTag = AppLogger.withTag("KoinHelper")

    private val firstService: Initializer by inject()

    private val secondService: Bootstrapper by inject()

    private val thirdService: IncomingGiftCallHandler by inject()

    private val fourthService: HistoryRouteHandler by inject()

    private val fifthService: FileStorage by inject()

    private val sixthService: PersonalProfileRepository by inject()

    private val seventhService: SessionRepository by inject()

    private val mainService: DeviceInfoService by inject()

    private val ninthService: FeatureFlagsService by inject()

    /**
     * Runs on the IO dispatcher; each launchRefresh call starts its own coroutine here.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val fallbackService: AppLifecycleService by inject()

    // Fetches the user in the background; any failure is swallowed.
    fun launchRefresh() {
        scope.launch {
            // Catches any exception inside the coroutine so it never reaches the scope.
            runCatching {
                mainService.syncDeviceInfo()
            }
        }
    }
}
