package app.core

import ai.lola.app.feature.my_fans.navigation.MyFansArgs

/**
 * Opens the My Fans screen with [MyFansArgs]; the screen that owns the navigation stack supplies
 * it. Callers either call [navigate] or invoke it directly.
 */
fun interface MyFansCallback {
    fun navigate(args: MyFansArgs)
    operator fun invoke(args: MyFansArgs) = navigate(args)
}
