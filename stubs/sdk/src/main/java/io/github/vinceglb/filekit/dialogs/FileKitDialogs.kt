// Stand-in for filekit-dialogs (io.github.vinceglb:filekit-dialogs), which Maven Central does not
// serve for Android. Only the member the app calls: FileKit.init(activity).
package io.github.vinceglb.filekit.dialogs

import androidx.activity.ComponentActivity
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.manualFileKitCoreInitialization

/**
 * Hands the activity's context to filekit-core, which the file calls of the app read from.
 */
fun FileKit.init(activity: ComponentActivity) {
    FileKit.manualFileKitCoreInitialization(activity.applicationContext)
}
