package app.core

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import l.o.l.a.selectMorePhotosHolder

// Strings, icons and drawables of the chat's media picker and its sheets, read under the names the
// picker files use. Each string points at its entry in the default string table.

val Strings.coreModuleSelectMediaType: StringResource
    get() = StringResources2.chooseMediaType.value

val Strings.coreModulePictureFramesPhoto: StringResource
    get() = ColorResources.photoLazy.value

val Strings.coreModulePictureFramesVideo: StringResource
    get() = video.value

val Strings.coreModulePictureFramesCancel: StringResource
    get() = Res.string.cancel

val StringResources.SELECT_MORE_PHOTOS: StringResource
    get() = selectMorePhotosHolder.value

val StringResources.MANAGE_IN_SETTINGS: StringResource
    get() = Res.string.manage

val StringResources.CANCEL: StringResource
    get() = Res.string.cancel

/** The camera tile's background in the picker grid. */
fun getPickerCamera(drawables: Res.drawable): DrawableResource = drawables.picker_camera

/** [modifier] made clickable with the single-click guard. */
fun clickableSingle(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickableSingle(onClick = onClick)

private var videoIconCache: ImageVector? = null

/** A video camera: a rounded body with the lens cone on its right. */
val IconSet.Video: ImageVector
    get() {
        videoIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Video",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(4f, 6f)
                horizontalLineTo(14f)
                curveTo(15.1f, 6f, 16f, 6.9f, 16f, 8f)
                verticalLineTo(16f)
                curveTo(16f, 17.1f, 15.1f, 18f, 14f, 18f)
                horizontalLineTo(4f)
                curveTo(2.9f, 18f, 2f, 17.1f, 2f, 16f)
                verticalLineTo(8f)
                curveTo(2f, 6.9f, 2.9f, 6f, 4f, 6f)
                close()
                moveTo(17f, 10f)
                lineTo(22f, 7f)
                verticalLineTo(17f)
                lineTo(17f, 14f)
                close()
            }
        }.build().also { videoIconCache = it }
    }

/** The bottom space the picker's grids leave clear; content outside any provider reads 0.dp. */
val LocalBottomInset = compositionLocalOf { 0.dp }

val StringResources.openSettingsTitle: StringResource
    get() = ColorResources.openSettingsLazy.value

val StringResources.openSettingsSubtitle: StringResource
    get() = StringResourcesGToM.makeChangesInDeviceSettings.value as StringResource
