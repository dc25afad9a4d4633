/*
 * Shows a screen with two option cards, camera and gallery, and connects it to a
 * MediaPickerComponent. CameraOrGalleryUI collects the component's uiState and playbackState,
 * creates a permissions controller and hands it to the component once, and builds one file-picker
 * launcher for images and one for videos. Card clicks and the back button go up as
 * CameraOrGalleryEvent values through dispatchEvent. When playbackState carries openPhotoGallery
 * or openVideoGallery, EventEffect launches the matching picker, and the consumed effect goes back
 * through dispatchEffect. Picked files return to the component as FileSelectedEvent for images or
 * as VideoPickedEvent wrapping a MediaData for videos.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaType

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory

import io.github.vinceglb.filekit.dialogs.FileKitType
import io.github.vinceglb.filekit.dialogs.compose.rememberFilePickerLauncher
import io.github.vinceglb.filekit.path

import co.touchlab.kermit.Logger
import kotlinx.coroutines.launch

/**
 * The caller's modifier is extended with fillMaxWidth, so the card always spans the width it is
 * given, whatever the caller adds.
 */
@Composable
internal fun OptionCard(
    modifier: Modifier = Modifier,
    vector: ImageVector,
    text: String,
    onClick: () -> Unit
) {
    // Each click on the card runs onClick through invokeAction, with no debounce or extra checks.
    val descriptor = {
        invokeAction(onClick)
    }
    Card(
        onClick = descriptor,
        modifier = modifier.fillMaxWidth(),
        shape = AppTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.optional.cardLight,
            contentColor = AppTheme.colors.font.default,
        ),
        content = {
            OptionCardContent(vector, text)
        },
    )
}

/**
 * Declared on ColumnScope, so it can only be called inside a column scope, such as the content
 * lambda of Card.
 */
@Composable
private fun ColumnScope.OptionCardContent(
    vector: ImageVector,
    text: String,
) {
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = CenterVertically,
    ) {
        // The content description is null because the text beside the icon carries the meaning, so
        // accessibility services skip the image.
        Image(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(62.dp),
            alignment = Center
        )

        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle2.regular
        )

    }
}

private fun invokeAction(action: () -> Unit) {
    action()
}

/**
 * Used as onConsumed for openPhotoGallery, so it reports ImageStateEvent back to the component.
 */
private fun acknowledgeGalleryEvent(onEffect: (CameraOrGalleryStateEventConsumed) -> Unit) {
    val preparedGalleryEvent = CameraOrGalleryStateEventConsumed.ImageStateEvent
    onEffect(preparedGalleryEvent)
}

/**
 * Used as onConsumed for openVideoGallery, so it reports VideoStateEvent.
 */
private fun acknowledgeCameraEvent(onEffect: (CameraOrGalleryStateEventConsumed) -> Unit) {
    val preparedCameraEvent = CameraOrGalleryStateEventConsumed.VideoStateEvent
    onEffect(preparedCameraEvent)
}

@Composable
fun CameraOrGalleryContent(
    modifier: Modifier,
    state: CameraOrGalleryUIState,
    onEvent: (CameraOrGalleryEvent) -> Unit,
) {
    // The Scaffold passes its inner padding to the body, which keeps the cards clear of the top
    // bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBarContent(onEvent)
        },
        content = { paddingValues ->
            BodyContent(onEvent, paddingValues)
        }
    )
}

@Composable
private fun TopBarContent(onEvent: (CameraOrGalleryEvent) -> Unit) {
    LolaCenterAlignedTopAppBar(
        title = Res.string.camera_or_gallery_title.asUiText(),
        onNavigationClick = {
            onEvent(CameraOrGalleryEvent.BackClickedEvent)
        },
    )
}

@Composable
private fun BodyContent(
    onEvent: (CameraOrGalleryEvent) -> Unit,
    paddingValues: PaddingValues
) {
    // Only the top and bottom insets come from the Scaffold, and the sides use a fixed 24 dp, so
    // both cards are 24 dp narrower than the screen on each side.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 24.dp,
                top = paddingValues.calculateTopPadding(),
                end = 24.dp,
                bottom = paddingValues.calculateBottomPadding(),
            ),
        contentAlignment = Center,
    ) {
        Column(
            horizontalAlignment = CenterHorizontally,
        ) {
            // The cards only send click events. Opening a picker waits for the component to set a
            // flag in playbackState.
            OptionCard(
                vector = IconScope.IconBuilderScope.PhotoDialogIcon,
                text = Res.string.camera.asUiText().compose(),
            ) {
                onEvent(CameraOrGalleryEvent.CameraClickedEvent)
            }

            Spacer(modifier = Modifier.Companion.height(16.dp))

            OptionCard(
                vector = IconScope.IconBuilderScope.DialogGallery,
                text = Res.string.gallery.asUiText().compose(),
            ) {
                onEvent(CameraOrGalleryEvent.GalleryClickedEvent)
            }
        }
    }
}

@Composable
fun CameraOrGalleryUI(
    component: MediaPickerComponent,
    modifier: Modifier = Modifier,
) {
    // Picker callbacks run in this composition-bound scope, so their coroutines are cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    val factory = rememberPermissionsControllerFactory()
    val state by component.uiState.collectAsState()
    val contentState by component.playbackState.collectAsState()
    val onEvent = component::dispatchEvent
    val onEffect = component::dispatchEffect

    // Keyed on factory, so the same controller survives recompositions, and BindEffect binds it to
    // the hosting screen so it can request permissions.
    val controller = remember(factory) { factory.createPermissionsController() }
    BindEffect(controller)

    // The Unit key makes this run once per entry into composition, so the component receives the
    // controller only on first display or after the screen is re-added.
    LaunchedEffect(Unit) {
        onEvent(CameraOrGalleryEvent.PermissionsControllerReadyEvent(controller))
    }

    // Compose allows no try/catch around a composable call, so the launchers are made directly.
    val imageLauncher = run {
        // A null file means the user closed the picker without choosing. Any exception from
        // onEvent is caught and logged, so a failing handler does not end the coroutine with an
        // error.
        rememberFilePickerLauncher(type = FileKitType.Image) { file ->
            scope.launch {
                if (file != null) {
                    runCatching {
                        onEvent(CameraOrGalleryEvent.FileSelectedEvent(file))
                    }.onFailure { throwable ->
                        Logger.e("Failed to load video: ${throwable.message}")
                    }
                } else {
                    Logger.d("No video selected")
                }
            }
        }
    }

    val videoLauncher = run {
        rememberFilePickerLauncher(type = FileKitType.Video) { file ->
            scope.launch {
                if (file != null) {
                    runCatching {
                        // The MediaData holds only the VIDEO type and the file's path string. A
                        // failure while building it is caught by the same runCatching.
                        val mediaData = MediaData(
                            type = MediaType.VIDEO,
                            filePath = file.path,
                        )
                        onEvent(CameraOrGalleryEvent.VideoPickedEvent(mediaData))
                    }.onFailure { throwable ->
                        Logger.e("Failed to load video: ${throwable.message}")
                    }
                } else {
                    Logger.d("No video selected")
                }
            }
        }
    }

    // onConsumed reports the one-shot event back to the component as consumed, so it is not
    // replayed on the next recomposition.
    EventEffect(
        event = contentState.openPhotoGallery,
        onConsumed = { acknowledgeGalleryEvent(onEffect) },
        action = { imageLauncher.launch() },
    )
    // This uses the same pattern as the photo gallery: launch the video picker, then report
    // VideoStateEvent as consumed.
    EventEffect(
        event = contentState.openVideoGallery,
        onConsumed = { acknowledgeCameraEvent(onEffect) },
        action = { videoLauncher.launch() },
    )

    CameraOrGalleryContent(
        modifier = modifier,
        state = state,
        onEvent = onEvent
    )

    // This is called after the content, so it is composed last here with the same component.
    bottomSheetSlot(component = component)
}
