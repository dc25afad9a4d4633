/*
 * Supplies AutoAnswerPolicy through a function-typed object that resolves it from the component's
 * Koin scope with the stored qualifier and parameter definition.
 */
package ai.lola.app

import android.content.ComponentCallbacks
import app.core.AutoAnswerPolicy
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AutoAnswerPolicyResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> AutoAnswerPolicy {

    /**
     * A null qualifier selects the unqualified definition and a null parameter definition passes
     * no parameters; unresolvable lookups throw from Koin.
     */
    override fun invoke(): AutoAnswerPolicy =
        callbacks.getKoinScope().get(
            clazz = AutoAnswerPolicy::class,
            qualifier = qualifier,
            parameters = function,
        )
}
