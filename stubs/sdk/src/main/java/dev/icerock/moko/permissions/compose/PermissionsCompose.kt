// Stand-in for moko permissions-compose (dev.icerock.moko:permissions-compose), which Maven Central
// does not serve for Android. The controller itself is the served dev.icerock.moko:permissions;
// this file only creates it and binds it to the activity that hosts the composition.
package dev.icerock.moko.permissions.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dev.icerock.moko.permissions.PermissionsController

fun interface PermissionsControllerFactory {
    fun createPermissionsController(): PermissionsController
}

/** A factory whose controllers use the application context of the current composition. */
@Composable
fun rememberPermissionsControllerFactory(): PermissionsControllerFactory {
    val applicationContext = LocalContext.current.applicationContext
    return remember(applicationContext) {
        PermissionsControllerFactory { PermissionsController(applicationContext) }
    }
}

/**
 * Binds [permissionsController] to the activity of the current composition, so it can show the
 * system's permission requests; outside an activity nothing is bound.
 */
@Composable
fun BindEffect(permissionsController: PermissionsController) {
    val activity = LocalContext.current.findComponentActivity()
    LaunchedEffect(permissionsController, activity) {
        if (activity != null) permissionsController.bind(activity)
    }
}

private tailrec fun Context.findComponentActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> null
}
