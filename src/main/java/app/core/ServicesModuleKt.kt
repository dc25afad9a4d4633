/*
 * Registers gift singletons in Koin: the media coordinator, the repository implementation, gift
 * storage and a request handler factory, each built lazily on first lookup.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun servicesModuleKt(): Module {
    return module(
        moduleDeclaration = {
            single<GiftMediaCoordinator> {
                GiftMediaCoordinatorFactory().createInstance(this, it)
            }
            single<GiftsRepositoryImpl> {
                // Built once and also resolvable as GiftsRepository; both lookups return this same
                // instance.
                GiftsRepositoryImplFactory().createInstance(this, it)
            } bind GiftsRepository::class
            single<GiftRepository> { GiftRepositoryImpl(get()) }
            single<RequestHandlerFactory> {
                // createDefaultService ignores scope and parameters and returns a new
                // ResponseMapper, made once here because the definition is a single.
                createDefaultService(this, it)
            }
        },
    )
}

fun createDefaultService(scope: Scope, params: ParametersHolder): RequestHandlerFactory = ResponseMapper()
