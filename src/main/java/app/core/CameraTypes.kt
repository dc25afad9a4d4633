package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

/** What the capture button takes: a photo or a video. */
enum class CaptureMode { Photo, Video }

/** The camera flash setting; the capture screen steps through Off, On and Auto. */
enum class FlashMode { Off, On, Auto }

/** The camera screen's controls name the flash setting so. */
typealias FlashlightState = FlashMode

/** Icons of the camera screen's controls. */
object CameraIcons {
    val close: ImageVector get() = Icons.Filled.Close
    val flashOff: ImageVector get() = Icons.Filled.FlashOff
    val gallery: ImageVector get() = Icons.Filled.PhotoLibrary
    val switchCamera: ImageVector get() = Icons.Filled.Cameraswitch
}

/** Which camera the preview and captures use. */
enum class CameraFacing { Front, Back }

/** State of the camera preview: binding, ready to capture, or failed. */
enum class CameraStatus { Loading, Ready, Error }

typealias CameraState = CameraStatus
typealias AmountUpdateValue = AmountValue

/** Hears what the camera screen produced or ran into, and when it was closed. */
interface CameraListener {
    fun onError(error: String)

    fun onVideoCaptured(filePath: String)

    fun onPhotoCaptured(filePath: String)

    fun onClose()
}
