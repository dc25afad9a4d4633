/*
 * Combines the shared Koin modules with one that builds a RingPlayer per request, and the list is
 * rebuilt on every access.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

val ringPlayerModules: List<Module>
    get() = SharedModules.getModules() + module {
        configureModules()
    }

fun Module.configureModules() {
    factory { RingPlayer(get<AudioPlayer>()) }
}
