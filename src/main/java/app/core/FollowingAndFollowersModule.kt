/*
 * Provides a Koin module that builds a new FollowingAndFollowersViewModel on each request. Its
 * arguments, repositories and refresh signals are pulled from the resolving scope at creation
 * time.
 */
package app.core

import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier._q
import org.koin.dsl.module

/**
 * This simply delegates to createFollowingAndFollowersModule.
 */
fun followingAndFollowersModule(): Module = createFollowingAndFollowersModule()

fun createFollowingAndFollowersModule(): Module = module { defineModule(this) }

// Registers FollowingAndFollowersViewModel as a factory in the root scope.
private fun defineModule(module: Module) {
    val definition = BeanDefinition(
        _q("_root_"),
        FollowingAndFollowersViewModel::class,
        null,
        {
            // Dependencies are resolved only when the view model is requested, so a missing
            // definition surfaces then, not when the module is built.
            FollowingAndFollowersViewModel(
                get<FollowingAndFollowersArgs>(),
                get<FollowingAndFollowersRepository>(),
                get<AuthRepository>(),
                get<PersonalProfileRepository>(),
                get<RefreshSignals>(),
            )
        },
        Kind.Factory,
        emptyList()
    )
    val factory = FactoryInstanceFactory(definition)
    // Without this indexing, lookups by FollowingAndFollowersViewModel type would find no
    // definition.
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)
}
