/*
 * Keeps a call-type badge in a mutable state flow, seeded from the Private or Public type in its
 * params, and exposes the coroutine scope of the provider it was built with.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class CallProcessor(
    private val context: CoroutineScopeProvider,
    args: CallProcessParams
): KoinAware, CoroutineScopeProvider {



    class CallProcessParams(val type: CallProcessArgs.Type)

    val state = MutableStateFlow(
        when (args.type) {
            CallProcessArgs.Type.Private -> CallTypeBadge.Private
            CallProcessArgs.Type.Public -> CallTypeBadge.Public
        }
    )

    fun onEvent(event: CallStateEvent) {
        when(event){
            else -> TODO()
        }
    }

    /**
     * Read through on each access rather than stored.
     */
    override val scope: CoroutineScope
        get() = context.scope

}
