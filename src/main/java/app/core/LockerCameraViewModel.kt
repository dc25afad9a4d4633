/*
 * Runs a two-photo verification capture screen. It checks the camera permission first, then shows
 * a community-rules step, then guides the user through one pose per example in the verification
 * arguments. Screen actions come in through handleEvent. Raw camera actions go through dispatch to
 * the embedded CameraLogic store, which calls back into this class as its CameraListener when a
 * photo is saved to a file. Each captured file is read into bytes and fed back into handleEvent,
 * where step 1 and step 2 each save a VerificationData and advance uiState, and one-off Close and
 * Completed effects go out through eventChannel. SetPermissionsController must arrive before
 * OnStartNowClick, or starting is reported as an error.
 */
package app.core

import ai.lola.app.feature.locker.data.contract.model.VerificationData
import ai.lola.app.feature.locker.ui.verification.navigation.VerificationArgs
import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.camera.CAMERA
import io.github.vinceglb.filekit.readBytes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.inject

/**
 * ViewModel для LockerCameraStep с интеграцией реального CameraScreen
 */
class LockerCameraViewModel(
    private val args: VerificationArgs
) : BaseViewModel(), CameraListener {
    
    /**
     * Resolved lazily through Koin on first use; it receives one VerificationData per captured
     * photo and is cleared by finishCapture.
     */
    private val resultHandler: VerificationDataManager by inject()

    /**
     * Also injected lazily; reportError wraps each message in an IllegalStateException before
     * recording it here.
     */
    private val errorReporter: CrashReporter by inject()
    
    /**
     * Carries one-off effects (Close, Completed) that the screen should react to once rather than
     * read as lasting state.
     */
    private val eventChannel = EventChannel<LockerCameraEffect>()
    
    // ЕДИНЫЙ источник истины для состояния экрана
    val uiState = MutableStateFlow(LockerVerificationCameraStepUiState(
        requiredGestures = buildGestureItems(args)
    ))
    
    // Permissions Controller для работы с разрешениями
    private var permissionsController: dev.icerock.moko.permissions.PermissionsController? = null
    
    // === ИНТЕГРАЦИЯ С НАСТОЯЩЕЙ КАМЕРОЙ ===

    /**
     * CameraStore для работы с камерой
     */
    private val store = CameraLogic(
        context = object : ScopedMarker<Nothing> {
            // The store runs its work in this ViewModel's scope instead of a scope of its own.
            override val scope = this@LockerCameraViewModel.scope
            // Nothing has no values, so this navigate can never be called; the store gets no
            // navigation target.
            override fun navigate(target: Nothing) {}
        },
        args = CameraLogic.CameraArgs(
            config = CameraConfig(
                preferredLens = CameraFacing.Front, // Фронтальная камера для селфи
                flashlightState = FlashMode.Off,
            ),
            listener = this
        )
    )
    
    /**
     * State для UI - получаем из CameraStore
     */
    val state: StateFlow<CameraUIState> = store.stateFlow
    
    /**
     * The effect stream the screen collects, derived from eventChannel.
     */
    val eventFlow: EventFlow<LockerCameraEffect> = eventChannel.asVideoItem()
    
    /**
     * CameraListener реализация
     */
    override fun onPhotoCaptured(filePath: String) {
        logger.d { "Photo captured: $filePath" }
        // The listener supplies only a path, so the bytes are read in a coroutine and the photo
        // re-enters handleEvent as OnPhotoCaptured; all step logic stays in one place, and it runs
        // after this callback has returned.
        scope.launch {
            // Читаем реальные данные файла через FileKit
            val file = io.github.vinceglb.filekit.PlatformFile(filePath)
            val photoData = file.readBytes()
            handleEvent(LockerVerificationCameraStepEvent.OnPhotoCaptured(photoData, filePath))
        }
    }
    
    override fun onVideoCaptured(filePath: String) {
        // Не используется в фото режиме
    }
    
    override fun onError(error: String) {
        // Errors coming from the camera side are logged and recorded only; with sendErrorEvent
        // false, no ErrorOccurred is sent back into the store.
        reportError(error, false)
    }
    
    override fun onClose() {
    }
    
    /**
     * Request camera permission if not already granted
     */
    private suspend fun ensureCameraPermission(action: suspend () -> Unit) {
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val controller = permissionsController
        // Null means SetPermissionsController has not been received yet; the action is skipped and
        // the error reaches the store as ErrorOccurred.
        if (controller == null) {
            logger.e { "PermissionsController is null, cannot request permissions" }
            reportError("Camera permissions not available")
            return
        }
        
        try {
            // Check if permission is already granted
            val hasPermission = controller.isPermissionGranted(Permission.CAMERA)
            // Already granted: the action runs without showing any request.
            if (hasPermission) {
                logger.d { "Camera permission already granted, executing action" }
                action()
            } else {
                logger.d { "Requesting camera permission..." }
                
                // Request permission - this will show system dialog if needed
                controller.providePermission(Permission.CAMERA)
                
                // After request, check if it was granted
                val isGrantedAfterRequest = controller.isPermissionGranted(Permission.CAMERA)
                
                // Checked again after providePermission; on denial the action does not run, so the
                // caller's loading flag is still set.
                if (!isGrantedAfterRequest) {
                    logger.w { "Camera permission denied by user" }
                    reportError("Camera permission is required to use this feature")
                } else {
                    logger.d { "Camera permission granted after request, executing action" }
                    action()
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops it instead of being reported as a
            // permission failure.
            throw e
        } catch (e: Exception) {
            // Any other failure is logged, recorded and sent to the store, and the action is not
            // run.
            logger.e(e) { "Error requesting camera permission" }
            reportError("Failed to request camera permission: ${e.message}")
        }
    }
    
    /**
     * Build gesture items from verification args
     */
    private fun buildGestureItems(args: VerificationArgs): List<ChatGesture> {
        // For example, two examples produce ids gesture_1 and gesture_2. The example url goes into
        // emoji and the media id into mediaId, and these later fill exampleUrl and exampleId. No
        // examples give an empty list, so currentGesture stays null.
        return args.examples.mapIndexed { index, example ->
            ChatGesture(
                id = "gesture_${index + 1}",
                name = "Gesture ${index + 1}",
                description = "Make your verification pose ${index + 1}",
                emoji = example.url,
                mediaId = example.mediaId,
                targetElements = listOf("face", "person"),
                instruction = "Copy the pose from the photo"
            )
        }
    }
    
    /**
     * Обработка событий от UI
     */
    fun handleEvent(event: LockerVerificationCameraStepEvent) {
        when (event) {
            LockerVerificationCameraStepEvent.OnStartNowClick -> {
                scope.launch {
                    // Loading is set before the suspending permission check, so progress can show
                    // while a system dialog may be open.
                    uiState.value = uiState.value.copy(isLoading = true)

                    // The action runs only when the permission is granted; it clears loading,
                    // opens the rules sheet and records the permission in one copy.
                    ensureCameraPermission {
                        uiState.value = uiState.value.copy(
                            isLoading = false,
                            communityRulesSheetShowed = true,
                            cameraPermissionGranted = true
                        )
                    }

                    // If permission was denied, reset loading state
                    if (uiState.value.isLoading) {
                        // Reached with loading still true only when the action did not run (no
                        // controller, denied, or an exception); without this reset the screen
                        // would stay in loading.
                        uiState.value = uiState.value.copy(isLoading = false)
                    }
                }
            }
            
            LockerVerificationCameraStepEvent.CommunityRulesAccepted -> {
                // Accepting the rules starts step 1 with the first gesture as the current pose.
                logger.d { "LockerVerificationCameraStepEvent.CommunityRulesAccepted" }
                
                // ПРОСТАЯ ЛОГИКА: Показываем камеру + даем совет + скрываем правила
                uiState.value = uiState.value.copy(
                    communityRulesSheetShowed = false,
                    currentPhotoStep = 1,
                    currentGesture = uiState.value.requiredGestures.firstOrNull()
                )
            }
            
            LockerVerificationCameraStepEvent.CommunityRulesDismissed -> {
                // Dismissing only hides the sheet; the photo step is left unchanged.
                uiState.value = uiState.value.copy(communityRulesSheetShowed = false)
            }
            
            LockerVerificationCameraStepEvent.OnBackClick -> {
                // Back and OnCloseCamera both emit the same Close effect.
                eventChannel.setValue(LockerCameraEffect.Close)
            }
            
            LockerVerificationCameraStepEvent.OnFlashToggle -> {
                // Используем CameraStore для работы с flash
                store.onEvent(CameraUiEvent.ToggleFlashlightClicked)
                
                // Обновляем локальное состояние для UI
                val currentFlashState = store.stateFlow.value.flashlightState
                // Auto counts as on as well as On; for example, Auto gives isFlashOn = true. The
                // value is read from the store's state after the toggle event.
                val isFlashOn = currentFlashState == FlashMode.On || currentFlashState == FlashMode.Auto
                uiState.value = uiState.value.copy(isFlashOn = isFlashOn)
            }
            
            // Only asks the store to capture; the photo arrives later through onPhotoCaptured.
            LockerVerificationCameraStepEvent.OnCapturePhoto -> {
                // Используем CameraStore для захвата фото
                store.onEvent(CameraUiEvent.CaptureButtonClicked)
            }
            
            is LockerVerificationCameraStepEvent.OnPhotoCaptured -> {
                // Обрабатываем реальный захваченный фото
                val currentState = uiState.value
                
                // Only steps 1 and 2 are handled; a photo that arrives at any other step value is
                // dropped with no save and no state change.
                when (currentState.currentPhotoStep) {
                    1 -> {
                        
                        // Первое фото - с реальными данными
                        val realPhotoData = MediaData(
                            bytes = event.photoData,
                            type = MediaType.IMAGE,
                            filePath = event.filePath
                        )
                        
                        // exampleUrl and exampleId come from the current gesture, then from the
                        // first gesture, then from fixed fallback strings.
                        resultHandler.save(
                            VerificationData(
                                photo = realPhotoData,
                                exampleUrl = currentState.currentGesture?.emoji
                                    ?: currentState.requiredGestures.getOrNull(0)?.emoji
                                    ?: "https://randomuser.me/api/portraits/men/52.jpg",
                                exampleId = currentState.currentGesture?.mediaId
                                    ?: currentState.requiredGestures.getOrNull(0)?.mediaId
                                    ?: "58c7edf8-4777-40fb-a70e-d5f2d4882bfa"
                            )
                        )
                        
                        // Advances to step 2 with the gesture at index 1. With a single example
                        // that gesture is null, so the step 2 save falls back to the fixed
                        // strings.
                        val newState = currentState.copy(
                            isLoading = false,
                            currentPhotoStep = 2,
                            photo1Taken = true,
                            photo1Data = realPhotoData,
                            currentGesture = currentState.requiredGestures.getOrNull(1)
                        )
                        uiState.value = newState
                    }
                    2 -> {
                        // Guards against a repeated capture at step 2 saving twice or emitting
                        // Completed twice.
                        if (currentState.photo2Taken) return
                        
                        // Второе фото - с реальными данными
                        val realPhotoData = MediaData(
                            bytes = event.photoData,
                            type = MediaType.IMAGE,
                            filePath = event.filePath
                        )
                        
                        // Same fallback chain as step 1, but using the gesture at index 1.
                        resultHandler.save(
                            VerificationData(
                                photo = realPhotoData,
                                exampleUrl = currentState.currentGesture?.emoji
                                    ?: currentState.requiredGestures.getOrNull(1)?.emoji
                                    ?: "https://randomuser.me/api/portraits/women/11.jpg",
                                exampleId = currentState.currentGesture?.mediaId
                                    ?: currentState.requiredGestures.getOrNull(1)?.mediaId
                                    ?: "58c7edf8-4777-40fb-a70e-d5f2d4882bfa"
                            )
                        )

                        // currentPhotoStep stays 2 here; photo2Taken makes later captures in this
                        // state return without saving or emitting Completed again.
                        val newState = currentState.copy(
                            isLoading = false,
                            photo2Taken = true,
                            photo2Data = realPhotoData
                        )
                        // State is updated before Completed is emitted, so observers of the effect
                        // already see photo2Taken set.
                        uiState.value = newState
                        
                        // Все фото сделаны - завершаем верификацию
                        eventChannel.setValue(LockerCameraEffect.Completed)
                    }
                }
            }
            
            LockerVerificationCameraStepEvent.OnNextPhoto -> {
                // Переход ко второму фото
                
                val currentState = uiState.value
                // Advances manually only from step 1 and only once the first photo is marked
                // taken; otherwise nothing changes.
                if (currentState.currentPhotoStep == 1 && currentState.photo1Taken) {
                    val newState = currentState.copy(
                        currentPhotoStep = 2,
                        currentGesture = currentState.requiredGestures.getOrNull(1)
                    )
                    uiState.value = newState
                }
            }
            
            LockerVerificationCameraStepEvent.OnCloseCamera -> {
                eventChannel.setValue(LockerCameraEffect.Close)
            }

            LockerVerificationCameraStepEvent.OnCameraPermissionGranted -> {
                // Only records the flag; no permission request is made here.
                uiState.value = uiState.value.copy(cameraPermissionGranted = true)
            }
            
            LockerVerificationCameraStepEvent.OnCameraPermissionDenied -> {
                uiState.value = uiState.value.copy(cameraPermissionGranted = false)
            }
            
            LockerVerificationCameraStepEvent.OnVerificationCompleted -> {
                // Emits Completed directly, without checking photo2Taken or the current step.
                eventChannel.setValue(LockerCameraEffect.Completed)
            }
            
            LockerVerificationCameraStepEvent.SetBaseState -> {
                // Restarts the flow at the first photo through finishCapture.
                finishCapture()
            }
            
            is LockerVerificationCameraStepEvent.SetPermissionsController -> {
                // Stored for later use by ensureCameraPermission; a later event replaces the
                // earlier controller.
                permissionsController = event.permissionsController
            }
        }
    }

    /**
     * Обработка событий от UI
     */
    fun dispatch(event: CameraUiEvent) {
        // Camera actions from the screen go straight to the store and do not touch uiState.
        store.onEvent(event)
    }
    
    /**
     * Обработка ошибок
     */
    private fun reportError(message: String, sendErrorEvent: Boolean = true) {
        logger.e { "Error: $message" }

        // A failure while recording is swallowed, so reporting never throws out of reportError.
        runCatching {
            errorReporter.recordException(IllegalStateException("Locker camera error: $message"))
        }
        // Send error to camera store
        if (sendErrorEvent) {
            // The message is sent as ErrorOccurred only when sendErrorEvent is true, so
            // camera-listener errors are not echoed back into the store.
            store.onEvent(CameraUiEvent.ErrorOccurred(message))
        }
    }
    
    /**
     * Завершение капта
     */
    private fun finishCapture() {
        // Saved verification data is cleared first. The state is then rebuilt from constructor
        // defaults, keeping only the gesture list and the granted permission, so both photo flags
        // and photo data return to their defaults.
        resultHandler.reset()
        uiState.value = LockerVerificationCameraStepUiState(
            currentPhotoStep = 1,
            cameraPermissionGranted = true,
            requiredGestures = uiState.value.requiredGestures,
            currentGesture = uiState.value.requiredGestures.firstOrNull()
        )

        // Puts the camera store back into photo mode after the reset.
        store.onEvent(CameraUiEvent.ModeSwitched(CaptureMode.Photo))
    }
}
