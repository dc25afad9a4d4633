package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs

/**
 * Opens the call screen for the given call.
 */
fun interface CallProcessNavigation {
    fun navigate(args: CallProcessArgs)
}
