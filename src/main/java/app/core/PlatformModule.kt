/*
 * Koin module that registers one shared NetworkTransport, built from the Android context, as
 * PlatformService.
 */
package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun PlatformModule(): Module = module {

    single<PlatformService> { NetworkTransport(androidContext()) }
}
