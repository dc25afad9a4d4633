/*
 * Each read of chatModule builds a fresh Koin module that binds SystemClock as the single
 * PurchaseRetryPolicy.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

val chatModule: Module
    get() = module {
        single<PurchaseRetryPolicy> {
            SystemClock()
        }
    }
