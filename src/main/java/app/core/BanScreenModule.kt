/*
 * Registers a Koin factory that builds a new MatchingBanViewModel on each request, using
 * MatchingBanArgs resolved from the container.
 */
package app.core

import ai.lola.app.feature.matching_process.ui.ban_screen.MatchingBanArgs
import org.koin.core.module.Module
import org.koin.dsl.module

object BanScreenModule {
    fun createModule(): Module = module {
        configureModule(this)
    }

    fun configureModule(module: Module) {
        module.factory {
            val args = get<MatchingBanArgs>()
            MatchingBanViewModel(args)
        }
    }
}
