package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The device-info store and its sync to `PUT device-info`, and the attribution read beside it.
 */
fun deviceInfoModule(): Module = module {
    singleOf(::DevicePrefsStore) { bind<DeviceInfoStorage>() }
    single<DeviceInfoApi> { DeviceInfoRemoteSource(get()) }
    singleOf(::DeviceInfoScheduler) { bind<SyncScheduler>() }
    // The same instance answers for AuthService; DeviceInfoSyncWorker asks for the class itself.
    single {
        DeviceInfoService(get(), get(), get(), get(), get(), get(), get<ApplicationCoroutineScopeHolder>().scope)
    } bind AuthService::class
    singleOf(::NativeBridge)
    singleOf(::AttributionStorage) { bind<AttributionSource>() }
}
