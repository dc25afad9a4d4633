package app.core

import ai.lola.app.MainActivity
import ai.lola.app.feature.main.ui.MainComponentBase
import ai.lola.app.root.ui.RootComponent
import com.arkivanov.essenty.instancekeeper.instanceKeeper

/**
 * The component tree MainActivity shows, reached the way its UI reaches it. MainActivity builds its
 * root component on the activity's own component context, so the root stack's children are kept in
 * the activity's instance keeper ("DefaultChildStack"); from the main child on, each stack's active
 * child.
 */
object AppComponents {
    fun main(activity: MainActivity): MainComponentBase {
        val keeper = activity.instanceKeeper()
        val map = keeper.javaClass.getDeclaredField("map").apply { isAccessible = true }.get(keeper) as Map<*, *>
        val stack = map["DefaultChildStack"] ?: error("no root stack among ${map.keys}")
        val items = stack.javaClass.getMethod("getItems").apply { isAccessible = true }.invoke(stack) as List<*>
        return items.map { it!!.javaClass.getMethod("getInstance").invoke(it) }
            .filterIsInstance<RootComponent.ChildInstance.MainChild>().last().component
    }

    /** The active child of the main stack, as the given type. */
    inline fun <reified T : MainComponentBase.MainChild> mainChild(activity: MainActivity): T =
        main(activity).childStack.value.active.instance as T
}
