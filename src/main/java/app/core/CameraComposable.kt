/*
 * Draws a camera screen from a CameraUIState snapshot and turns each tap into a CameraUiEvent sent
 * through one callback. CameraScreen stacks the camera view and a control overlay in a Box. The
 * overlay splits the state into plain values for the top bar, recording badge, mode selector and
 * bottom bar, and wraps each tap in the matching event. The only state held here is the capture
 * button's scale animation, so what the screen shows changes only when a new uiState arrives. Two
 * event fields of the state are handed to EventEffect, and their consumption is reported back
 * through the same callback.
 */
package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

/**
 * 模式选择器
 */
@Composable
fun CameraModeSelector(
    currentMode: CaptureMode,
    onModeSelected: (CaptureMode) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row sits on a half-transparent black rounded background and spaces its buttons 4.dp
    // apart. The caller's modifier comes first, so its alignment and top padding are applied
    // before this styling.
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(20.dp))
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // There is one button per CaptureMode constant, in declaration order, so adding a constant
        // adds a button with no other change here. A button counts as selected only when it equals
        // currentMode.
        CaptureMode.entries.forEach { mode ->
            val isSelected = currentMode == mode
            // A click reports the mode even when it is already selected, so any filtering of
            // repeated clicks is left to whoever handles ModeSwitched.
            TextButton(
                onClick = { onModeSelected(mode) },
                modifier = Modifier
                    .background(
                        if (isSelected) Color.White.copy(alpha = 0.9f) else Color.Transparent,
                        RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
            ) {
                // The label is the enum constant's name as written in code, not a localized
                // string. Selected text is black and bold on a white pill, and the others are
                // white on transparent.
                Text(
                    text = mode.name,
                    color = if (isSelected) Color.Black else Color.White,
                    fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

/**
 * 相机主界面
 */
@Composable
fun CameraScreen(
    uiState: CameraUIState,
    obtainEvent: (CameraUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // 处理事件副作用
    EventEffect(
        event = uiState.capturePhotoEvent,
        onConsumed = { obtainEvent(CameraUiEvent.CapturePhotoEventConsumed) }
    ) {
    }
    
    // Each EventEffect is given one event field from uiState and an onConsumed callback that sends
    // the paired Consumed event through obtainEvent.
    EventEffect(
        event = uiState.errorEvent,
        onConsumed = { obtainEvent(CameraUiEvent.ErrorEventConsumed) }
    ) {
    }
    
    // A Box draws its children in order, so the camera view is painted first and the controls
    // overlay lies on top of it, with both filling the whole screen.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // 相机视图
        CameraView(
            modifier = Modifier.fillMaxSize(),
            uiState = uiState,
            obtainEvent = obtainEvent
        )
        
        // 相机控制层
        CameraControlsOverlay(
            modifier = Modifier.fillMaxSize(),
            uiState = uiState,
            onEvent = obtainEvent
        )
    }
}

/**
 * 相机控制覆盖层
 */
@Composable
private fun CameraControlsOverlay(
    modifier: Modifier = Modifier,
    uiState: CameraUIState,
    onEvent: (CameraUiEvent) -> Unit
) {
    // Every control shares this full-size Box and is placed by align. The top bar and the mode
    // selector both use TopCenter and are kept apart only by the selector's 80.dp top padding.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // 顶部控制栏
        CameraTopControls(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(16.dp),
            flashlightState = uiState.flashlightState,
            isFlashlightAvailable = uiState.isFlashlightAvailable,
            onFlashlightClick = { onEvent(CameraUiEvent.ToggleFlashlightClicked) },
            onCloseClick = { onEvent(CameraUiEvent.CloseClicked) } // 直接使用回调
        )
        
        // 录制状态指示器
        if (uiState.recordingState is CameraUIState.RecordingState.Recording) {
            // The indicator is composed only while recordingState is Recording and leaves
            // composition as soon as that changes. recordingDuration is passed to
            // formatRecordingTime, which treats it as whole seconds.
            RecordingIndicator(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
                    .padding(16.dp),
                recordingTime = uiState.recordingDuration
            )
        }
        
        // 模式选择器 - 居中显示在顶部控件下方
        CameraModeSelector(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 80.dp), // 在顶部控件下方
            currentMode = uiState.currentMode,
            onModeSelected = { mode ->
                onEvent(CameraUiEvent.ModeSwitched(mode))
            }
        )
        
        // 底部控制栏
        CameraBottomControls(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp),
            currentMode = uiState.currentMode,
            isRecording = uiState.recordingState is CameraUIState.RecordingState.Recording,
            hasMultipleCameras = uiState.availableCameras.size > 1,
            onCaptureClick = { onEvent(CameraUiEvent.CaptureButtonClicked) },
            onSwitchCameraClick = { onEvent(CameraUiEvent.SwitchCameraClicked) },
            onGalleryClick = { onEvent(CameraUiEvent.OpenGalleryClicked) } // 直接使用回调
        )
    }
}

/**
 * 顶部控制栏
 */
@Composable
private fun CameraTopControls(
    modifier: Modifier = Modifier,
    flashlightState: FlashlightState,
    isFlashlightAvailable: Boolean,
    onFlashlightClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // statusBarsPadding is added on top of the caller's 16.dp, so the buttons stay clear of the
    // status bar. SpaceBetween pushes the two children to opposite ends, which is why the left
    // slot always needs a child.
    Row(
        modifier = modifier.statusBarsPadding(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 仅在闪光灯可用时显示闪光灯按钮
        if (isFlashlightAvailable) {
            // Flash availability decides only whether this button is shown. The current
            // flashlightState is drawn by FlashlightButton, and a tap is passed through as
            // ToggleFlashlightClicked.
            FlashlightButton(
                flashlightState = flashlightState,
                onClick = onFlashlightClick
            )
        } else {
            // 占位：保持布局平衡
            Box(modifier = Modifier.size(48.dp))
        }
        
        // 关闭按钮 - 直接使用IconButton
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.background(
                Color.Black.copy(alpha = 0.5f),
                CircleShape
            )
        ) {
            // The contentDescription comes from a string resource, so screen readers announce a
            // localized name even though the icon has no visible text.
            Icon(
                imageVector = CameraIcons.close,
                contentDescription = stringResource(Res.string.close),
                tint = Color.White
            )
        }
    }
}

/**
 * 底部控制栏
 */
@Composable
private fun CameraBottomControls(
    modifier: Modifier = Modifier,
    currentMode: CaptureMode,
    isRecording: Boolean,
    hasMultipleCameras: Boolean,
    onCaptureClick: () -> Unit,
    onSwitchCameraClick: () -> Unit,
    onGalleryClick: () -> Unit
) {
    // SpaceEvenly spreads three slots across the width: gallery, capture, and switch camera or its
    // placeholder. Because the third slot is always filled, the capture button stays in the
    // middle.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 相册按钮 - 直接使用IconButton
        IconButton(
            onClick = onGalleryClick,
            modifier = Modifier.background(
                Color.Black.copy(alpha = 0.5f),
                CircleShape
            )
        ) {
            Icon(
                imageVector = CameraIcons.gallery,
                contentDescription = stringResource(Res.string.gallery),
                tint = Color.White
            )
        }
        
        // 拍摄按钮
        CaptureButton(
            mode = currentMode,
            isRecording = isRecording,
            onClick = onCaptureClick
        )
        
        // 切换相机按钮 - 直接使用IconButton
        if (hasMultipleCameras) {
            // This button is shown only when availableCameras has more than one entry. With one
            // camera or none, an empty 48.dp Box takes its place.
            IconButton(
                onClick = onSwitchCameraClick,
                modifier = Modifier.background(
                    Color.Black.copy(alpha = 0.5f),
                    CircleShape
                )
            ) {
                Icon(
                    imageVector = CameraIcons.switchCamera,
                    contentDescription = stringResource(Res.string.camera),
                    tint = Color.White
                )
            }
        } else {
            // 占位
            Box(modifier = Modifier.size(48.dp))
        }
    }
}

/**
 * 录制状态指示器
 */
@Composable
private fun RecordingIndicator(
    modifier: Modifier = Modifier,
    recordingTime: Long
) {
    // The card is red at 90% opacity and holds a white dot and the elapsed time. Its placement
    // comes entirely from the modifier supplied by the overlay.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = Color.Red.copy(alpha = 0.9f)
        )
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 录制指示点
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(Color.White, CircleShape)
            )
            
            // 录制时间
            Text(
                text = formatRecordingTime(recordingTime),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * 格式化录制时间
 */
private fun formatRecordingTime(timeInSeconds: Long): String {
    // Whole seconds are split into minutes and a remainder. For example, 125 gives 2 minutes and 5
    // seconds, shown as "02:05".
    val minutes = timeInSeconds / 60
    val seconds = timeInSeconds % 60
    // %02d sets a minimum width of two digits, not a maximum, so minutes past 99 grow wider. For
    // example, 6000 seconds gives "100:00".
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * 拍摄按钮
 */
@Composable
private fun CaptureButton(
    modifier: Modifier = Modifier,
    mode: CaptureMode,
    isRecording: Boolean,
    onClick: () -> Unit
) {
    // The scale eases toward 0.8 while recording and back to 1 when recording stops, instead of
    // jumping. The label only names the animation for tooling.
    val scale by animateFloatAsState(
        targetValue = if (isRecording) 0.8f else 1f,
        label = "capture_button_scale"
    )
    
    // scale is applied before background, so the drawn circle shrinks with the animation. The
    // 80.dp size is set first and is the layout size the bottom row reserves.
    Box(
        modifier = modifier
            .size(80.dp)
            .scale(scale)
            .background(
                color = if (isRecording) Color.Red else Color.White,
                shape = CircleShape
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // While recording, a white rounded square sits in the middle of the red circle. Otherwise
        // the button is a plain white circle with no child.
        if (isRecording) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(Color.White, RoundedCornerShape(4.dp))
            )
        }
    }
}

/**
 * 闪光灯按钮
 */
@Composable
private fun FlashlightButton(
    modifier: Modifier = Modifier,
    flashlightState: FlashlightState,
    onClick: () -> Unit
) {
    // The button gets a translucent black circle behind it, the same treatment as the close,
    // gallery and switch buttons.
    IconButton(
        onClick = onClick,
        modifier = modifier.background(
            Color.Black.copy(alpha = 0.5f),
            CircleShape
        )
    ) {
        Icon(
            imageVector = when (flashlightState) {
                FlashlightState.Off -> CameraIcons.flashOff
                FlashlightState.On -> CameraIcons.flashOff
                FlashlightState.Auto -> CameraIcons.flashOff
            },
            contentDescription = stringResource(Res.string.toggle_flashlight),
            tint = when (flashlightState) {
                // The tint maps Off to white, On to yellow and Auto to blue. Together with the
                // icon chosen above, it is what shows the current flash state.
                FlashlightState.Off -> Color.White
                FlashlightState.On -> Color.Yellow
                FlashlightState.Auto -> Color.Blue
            }
        )
    }
}
