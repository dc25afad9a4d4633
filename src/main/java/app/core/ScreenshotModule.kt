/*
 * Registers a singleton ScreenshotMonitor, built by ServiceInstanceFactory, in a Koin module;
 * screenshotModule wraps that registration in a new Module.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

public fun defineScreenshotModule(module: Module): Unit {
  // Singleton ScreenshotMonitor, also resolvable as ResultLoader
  module.single<ScreenshotMonitor>(definition = ServiceInstanceFactory()).onOptions {
    // Appends to the secondary types already set rather than replacing them.
    secondaryTypes = secondaryTypes + ResultLoader::class
  }
}

public fun screenshotModule(): Module {
  return module(moduleDeclaration = ::defineScreenshotModule)
}
