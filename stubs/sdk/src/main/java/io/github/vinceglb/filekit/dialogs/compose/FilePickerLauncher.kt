// Stand-in for filekit-dialogs-compose (io.github.vinceglb:filekit-dialogs-compose), which Maven
// Central does not serve for Android. Only the single-file picker the app calls, built on the
// system photo picker of androidx.activity.
package io.github.vinceglb.filekit.dialogs.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.FileKitType

/**
 * Opens the picker; the result goes to the callback given to [rememberFilePickerLauncher].
 */
class PickerResultLauncher(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}

/**
 * A launcher for one image or video. The callback gets the picked file, or null when the picker
 * was closed without a choice.
 */
@Composable
fun rememberFilePickerLauncher(
    type: FileKitType,
    onResult: (PlatformFile?) -> Unit,
): PickerResultLauncher {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        onResult(uri?.let { PlatformFile(it) })
    }
    val mediaType = when (type) {
        FileKitType.Image -> ActivityResultContracts.PickVisualMedia.ImageOnly
        FileKitType.Video -> ActivityResultContracts.PickVisualMedia.VideoOnly
    }
    return remember(launcher, mediaType) {
        PickerResultLauncher { launcher.launch(PickVisualMediaRequest.Builder().setMediaType(mediaType).build()) }
    }
}
