/*
 * Builds a Koin module that registers PermissionsViewModel as a factory, so each injection creates
 * a new instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

public fun permissionsViewModelModule(): Module {
    return buildModule()
}

public fun buildModule(): Module {
    return module { defineDefinitions(this) }
}

internal fun defineDefinitions(element: Module): Unit {
    element.factoryOf(::PermissionsViewModel)
}
