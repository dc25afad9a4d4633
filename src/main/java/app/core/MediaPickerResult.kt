package app.core

/**
 * One-shot results of the locker photo step ([LockerPhotosViewModel]) for [LockerPhotoStepComponent]:
 * go on after the photos were sent, open the picker, offer a retry, or leave the step.
 */
sealed interface MediaPickerResult {
    data object Continue : MediaPickerResult
    data object OpenMediaPicker : MediaPickerResult
    data object Failed : MediaPickerResult
    data object Dismissed : MediaPickerResult
}
