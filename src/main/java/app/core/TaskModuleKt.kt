package app.core

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun taskModule() = module {
    // A factory builds a new instance on every resolution.
    factoryOf(::BeautyViewModel)
}
