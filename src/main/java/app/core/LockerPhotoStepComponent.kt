package app.core

/**
 * The locker photo step's UI names its component LockerPhotoStepComponent; it is
 * [MediaPickerComponent4].
 */
typealias LockerPhotoStepComponent = MediaPickerComponent4
