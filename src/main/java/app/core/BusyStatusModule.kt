package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module providing [BusyStatusResetter] as a singleton bound to [BusyStatusScheduler].
 */
object BusyStatusModule {
    /**
     * Resolving either BusyStatusResetter or BusyStatusScheduler yields the same single instance.
     */
    fun build(): Module = module { declare() }

    private fun Module.declare() {
        singleOf(::BusyStatusResetter) bind BusyStatusScheduler::class
    }
}
