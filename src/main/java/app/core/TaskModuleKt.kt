package app.core

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun taskModule() = module {
    // A factory builds a new instance on every resolution.
    factoryOf(::BeautyViewModel)
    // One store of the beauty options, read by the beauty screen and the call screen.
    single<ReportOptionsStorage> { BeautyFiltersStorage(get()) }
    // The call's media controller the beauty options are applied to, and the call screen's hint flags.
    single<MediaController> { NoOpMediaController() }
    single { CallHintStore(get()) }
}
