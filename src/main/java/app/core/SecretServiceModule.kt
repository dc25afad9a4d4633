/*
 * Builds a Koin module that registers SecretService as a root-scoped singleton by hand through
 * internal Koin members, which the file-level suppression makes reachable. defineSingleton builds
 * the bean definition, wraps it in a single-instance factory and indexes it in the module. It then
 * runs the options step to add AgoraInitializer as a secondary type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier._q
import org.koin.dsl.module

public fun appModuleKt4(): Module = module {
  // Registers SecretService on this same module before the settings store binding.
  defineSingleton(this)
  // The store SecretService reads the saved private settings from.
  single<PrivateSettingsStore> { PrivateSettingsDataStore(get()) }
}

public fun defineSingleton(module: Module) {
  val definition =
  BeanDefinition<SecretService>(
    scopeQualifier = _q("_root_"),
    primaryType = SecretService::class,
    qualifier = null,
    definition = {
      SecretService(
        secretApi = get(),
        featureFlagsService = get(),
        authRepository = get(),
        privateSettingsDataStore = get(),
        applicationCoroutineScopeHolder = get<AppContainer>().scope
      )
    },
    kind = Kind.Singleton,
    secondaryTypes = emptyList(),
  )
  // create bean definition and save it in the module mapping
  val factory = SingleInstanceFactory<SecretService>(definition)
  // Stores the factory under SecretService in the module mapping, which indexing requires before
  // the options step below.
  module.indexPrimaryType(factory)
  // Eager creation is queued only when the module is flagged to create at start.
  if (module._createdAtStart) {
    module.prepareForCreationAtStart(factory)
  }
  val koinDefinition = KoinDefinition<SecretService>(module, factory)
  // apply definition options
  koinDefinition.onOptions {
    addSecondaryTypes(this)
  }
}

private fun addSecondaryTypes(definition: BeanDefinition<*>) {
  // secondary type options
  definition.secondaryTypes = definition.secondaryTypes + AgoraInitializer::class
}
