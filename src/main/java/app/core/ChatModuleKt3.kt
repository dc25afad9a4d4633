package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun chatModuleKt3(): Module = module {
    // Every AuthRepository lookup gets the same LocalCacheRepository instance.
    singleOf(::LocalCacheRepository) { bind<AuthRepository>() }

    // Each SuspendAction lookup builds a new resolver.
    factoryOf(::ConsentStatusResolver) { bind<SuspendAction<ResolutionStatus>>() }

    // Whether this device already redeemed the registration offer, read by the same resolver.
    singleOf(::RegistrationOfferStore) { bind<DeviceFraudFlagsStorage>() }
}
