package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/** This feature's module followed by the permissions module. */
fun modules(): List<Module> = profileModule() + permissionsModule()

/**
 * Creates the feature module for dependency injection.
 *
 * Registers PermissionViewModel as a factory.
 */
fun profileModule(): Module =
    module {
        // Factory scope: every injection builds a new PermissionViewModel, with constructor
        // arguments resolved from Koin.
        factoryOf(::PermissionViewModel)
    }
