/*
 * Builds a Koin module that registers LockerResultViewModel as a factory. The definition is built
 * by hand, not through the DSL, so the internal API needs an opt-in. Each lookup runs the
 * definition lambda and builds a new view model. That lambda fetches its four collaborators from
 * the same container, so they must be registered elsewhere.
 */
package app.core

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier._q
import org.koin.dsl.module

fun getDefaultModule(): Module = factoryModuleKt3()

/**
 * Every call builds a new Module.
 */
public fun factoryModuleKt3(): Module {
    return module {
        defineFactory()
    }
}

@OptIn(KoinInternalApi::class)
private fun Module.defineFactory() {
    // Bound in the root scope with no qualifier, so an unqualified lookup by type finds it.
    val definition: BeanDefinition<LockerResultViewModel> = BeanDefinition(
        scopeQualifier = _q("_root_"),
        primaryType = LockerResultViewModel::class,
        qualifier = null,
        definition = { _ ->
            LockerResultViewModel(
                lockerRepository = get<LockerRepository>(clazz = LockerRepository::class, qualifier = null, parameters = null),
                verificationDataManager = get<VerificationDataManager>(clazz = VerificationDataManager::class, qualifier = null, parameters = null),
                networkConnectivityService = get<ConnectivityObserver>(clazz = ConnectivityObserver::class, qualifier = null, parameters = null),
                lockerRulesRepository = get<LockerRulesRepository>(clazz = LockerRulesRepository::class, qualifier = null, parameters = null)
            )
        },
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    // Factory kind means no instance is cached; each get builds one.
    val factoryInstance: FactoryInstanceFactory<LockerResultViewModel> = FactoryInstanceFactory(definition)
    // Indexes the factory under its primary type so lookups by LockerResultViewModel resolve to
    // it.
    indexPrimaryType(factoryInstance)
    // A null options block leaves the definition's options unchanged.
    KoinDefinition(this, factoryInstance).onOptions(null)
}
