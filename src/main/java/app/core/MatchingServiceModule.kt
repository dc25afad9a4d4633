@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q
import org.koin.dsl.bind
import org.koin.dsl.module
import kotlin.reflect.KClass

fun serviceModuleKt10(): Module = module { registerServiceModuleKt10Definitions(this) }

// Registers MatchingServiceImpl as a root-scope singleton that is also bound to Matcher.
fun registerServiceModuleKt10Definitions(module: Module) {
	val definition = MatchingServiceFactory()
	val qualifier: Qualifier? = null
	val kind = Kind.Singleton
	val secondaryTypes = emptyList<KClass<*>>()
	// No qualifier and no secondary types. The Matcher binding is added by bind
	// below.
	val def = BeanDefinition(_q("_root_"), MatchingServiceImpl::class, qualifier, definition, kind, secondaryTypes)
	val factory = SingleInstanceFactory(def)
	module.indexPrimaryType(factory)
	// Eager creation only happens when the module was declared created at start.
	if (module._createdAtStart) {
		module.prepareForCreationAtStart(factory)
	}
	KoinDefinition(module, factory).onOptions(null).bind(Matcher::class)
}
