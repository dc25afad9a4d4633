/*
 * Defines Koin modules that provide a singleton GalleryMediaCache backed by MediaItemStore and a
 * ServiceManager built by a factory, then gathers them into one list together with other module
 * builders.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun mediaCacheModule(): Module = module {
    declareSingletons(this)
}

fun declareSingletons(receiver: Module): Unit {
    val definition: Scope.(ParametersHolder) -> GalleryMediaCache = { params -> createService(params) }
    receiver.single(definition = definition)
}

private fun Scope.createService(params: ParametersHolder): GalleryMediaCache {
    return MediaItemStore()
}

fun serviceModules(): List<Module> {
    // Koin's Module plus Module yields a List<Module>, and each later plus appends to it.
    return createFactoryModule() + mediaCacheModule() + createVideoCacheModule() + appModuleKt3() + coroutineScopeModule()
}

fun createFactoryModule(): Module = module {
    declareFactories(this)
}

fun declareFactories(receiver: Module): Unit {
    val definition: Scope.(ParametersHolder) -> ServiceManager = {
        val configuration = get<ServiceManager.ServiceConfig>()
        val serviceProvider = get<ServiceProvider>()
        ServiceManager(configuration, serviceProvider)
    }
    // factory builds a new ServiceManager on every resolution.
    receiver.factory(definition = definition)
}
