/*
 * Each request gets a new CallProcessComponent built by CallComponentFactory, and callModuleKt4
 * simply delegates to callModuleKt.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun callModuleKt4(): Module = callModuleKt()

fun callModuleKt(): Module = module {
    factory<CallProcessComponent>(definition = CallComponentFactory())
}
