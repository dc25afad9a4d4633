package app.core

import org.koin.core.module.Module

/** The app's shared feature and service modules, as CoreModules lists them. */
fun sharedModules(): List<Module> = CoreModules.modules()
