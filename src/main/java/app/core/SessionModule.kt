/*
 * Defines a Koin module registering one shared RulesLinkChecker, also resolvable as Prefetcher,
 * built through one factory instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun configureModule(module: org.koin.core.module.Module) {
  val f = RulesLinkCheckerFactory()

  module.single<RulesLinkChecker> { f.create(this, it) }
    .bind<Prefetcher>()
}

public fun sessionModule(): Module = module {
  configureModule(this)
}
