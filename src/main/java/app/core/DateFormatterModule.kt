/*
 * Builds a Koin module whose factory creates a new DateFormatter on every lookup, taking the
 * Context from the resolving scope.
 */
package app.core

import android.content.Context
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Service locator module used to construct Context-bound services.
 */
object DateFormatterModule {

    fun module(): Module {
        return module {
            registerContextFactory(this)
        }
    }

    private fun registerContextFactory(module: Module) {
        module.factory {
            ContextFactory().createService(scope = this, params = it)
        }.onOptions(null)
    }

    class ContextFactory {

        fun createService(
            scope: Scope,
            params: ParametersHolder
        ): DateFormatter {
            // Koin throws here if no Context definition is registered; the passed parameters are
            // not used.
            val context = scope.get<Context>()

            return DateFormatter(context)
        }
    }
}
