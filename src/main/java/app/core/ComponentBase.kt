/*
 * Base for Decompose components: every ComponentContext member is forwarded to the wrapped
 * context, and the class adds one coroutine scope tied to that context's lifecycle, plus a logger
 * tagged with the concrete class name. Subclasses reach Koin through KoinComponent and start
 * coroutines through launch.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.backhandler.BackHandlerOwner
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent

public abstract class ComponentBase(
    private val componentContext: ComponentContext,
) : ComponentContext, KoinComponent, BackHandlerOwner, CoroutineLauncher {
    override val backHandler: BackHandler
        get() = componentContext.backHandler

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory

    override val instanceKeeper: InstanceKeeper
        get() = componentContext.instanceKeeper

    override val lifecycle: Lifecycle
        get() = componentContext.lifecycle

    override val stateKeeper: StateKeeper
        get() = componentContext.stateKeeper

    /**
     * Built with Essenty's lifecycle coroutineScope, so it is cancelled when the lifecycle is
     * destroyed. SupervisorJob keeps one failing child from cancelling the others. Main.immediate
     * runs work without redispatch when already on the main thread.
     */
    val scope: CoroutineScope = coroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Other names subclasses read the same scope under. */
    val componentScope: CoroutineScope get() = scope
    val coroutineScope: CoroutineScope get() = scope

    /** Launches in [scope]; subclasses call it bare. */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, block)

    /**
     * The tag is the runtime class's simple name, so a subclass FooComponent logs as FooComponent;
     * it is open so subclasses can replace it.
     */
    open val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag(this::class.simpleName.toString())
}
