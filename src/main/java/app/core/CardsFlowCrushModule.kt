/*
 * Registers CardsFlowCrushViewModel in Koin as a factory, so each injection gets a new instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val cardsFlowCrushModule: Module = module {
    factoryOf(::CardsFlowCrushViewModel)
}
