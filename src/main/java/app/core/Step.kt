package app.core

import kotlin.reflect.KClass

/** An executable step that may expose nested [children]. */
internal interface Step {
    val children: List<Step>
    suspend fun execute(task: ScriptValue?, context: Callback3?, scope: SessionScope, flash: DeferredOutcome?)

    /**
     * Runs [items] in order, optionally resolving the value passed to each through [carrier].
     * The children of all items are exposed through [children].
     */
    class CompositeStep(
        val items: List<Step>,
        val carrier: ValueAccessor?,
        val targetType: KClass<*>?,
    ) : Step {
        // Built once at construction from the items' own children, so later changes to an item's
        // children are not reflected here.
        private val flatItems: List<Step> = items.flatMap { it.children }
        override val children: List<Step> get() = flatItems

        init {
            // Only the last item may be a CollectingFlow; an empty list passes because any() is
            // false before last() runs.
            if (items.any { it is CollectingFlow } && items.last() !is CollectingFlow) {
                throw SyntaxError("Rest element must be last element")
            }
        }

        override suspend fun execute(task: ScriptValue?, context: Callback3?, scope: SessionScope, flash: DeferredOutcome?) {
            if (targetType == ValueAccessor.PropertyAccessor::class && task == null && flash == null) {
                throw scope.toJsRuntime().errorHandler().handle("cannot read properties of $task".toErrorMessage().flattenChain(), scope)
            }
            for (item in items) {
                // The carrier is resolved again for every item, always with a null first argument.
                val thisVal = if (carrier != null) carrier.resolve(null, task, scope, flash) else task
                item.execute(thisVal, context, scope, flash)
            }
        }
    }
}
